/*
 * Holds the array resource ids of five card sets: education, self-employment, what's new,
 * self-employment update and employment update. Each set has three ids, for its pictures, its
 * titles and its descriptions.
 */
package unnamed

import com.evtevex.rider.R

/** The start stories' card sets: each a pictures array with its titles and descriptions. */
object StoryResources {
    /**
     * These are plain R.array ids. Reading one gives only the id; the arrays themselves are loaded
     * from the resources by the code that uses them.
     */
    val educationStoriesPics = R.array.education_stories_pics
    val educationStoriesTitles = R.array.education_stories_titles
    val educationStoriesDescriptions = R.array.education_stories_descriptions
    val selfEmploymentStoriesPics = R.array.self_employment_stories_pics
    val selfEmploymentStoriesTitles = R.array.self_employment_stories_titles
    val selfEmploymentStoriesDescriptions = R.array.self_employment_stories_descriptions
    val whatsNewPics = R.array.whats_new_pics
    val whatsNewTitles = R.array.whats_new_titles
    val whatsNewDescriptions = R.array.whats_new_descriptions
    val selfEmploymentUpdatePics = R.array.self_employment_update_pics
    val selfEmploymentUpdateTitles = R.array.self_employment_update_titles
    val selfEmploymentUpdateDescriptions = R.array.self_employment_update_descriptions
    val employmentUpdatePics = R.array.employment_update_pics
    val employmentUpdateTitles = R.array.employment_update_titles
    val employmentUpdateDescriptions = R.array.employment_update_descriptions
}

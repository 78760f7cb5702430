/*
 * Maps a document group name to the matching UiPhotoHelpView.PhotoType by comparing it with the
 * names of three DocumentEntity.DocumentGroup constants. Any other string, or null, yields null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.evtevex.rider.ui.view.UiPhotoHelpView;

public final class PhotoHelpTypeMapper
  implements Mapper3<String, UiPhotoHelpView.PhotoType>
{
  public UiPhotoHelpView.PhotoType map(String paramString)
  {
    // enum constants are read statically, the null reference is never dereferenced
    DocumentEntity.DocumentGroup localDocumentGroup = null;
    // The comparison is exact and case-sensitive, so "russia_main" would not match the upper-case
    // constant name and would yield null.
    if (Intrinsics.areEqual(paramString, localDocumentGroup.RUSSIA_MAIN.name())) {
      return UiPhotoHelpView.PhotoType.RUSSIA_PASSPORT_MAIN;
    } else if (Intrinsics.areEqual(paramString, localDocumentGroup.RUSSIA_REGISTRATION.name())) {
      return UiPhotoHelpView.PhotoType.RUSSIA_PASSPORT_REGISTRATION;
    } else if (Intrinsics.areEqual(paramString, localDocumentGroup.RUSSIA_EARLIER_DOCUMENTS.name())) {
      return UiPhotoHelpView.PhotoType.RUSSIA_PASSPORT_EARLIER_DOCUMENTS;
    }
    return null;
  }
}

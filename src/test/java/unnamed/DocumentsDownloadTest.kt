/*
 * Checks DocumentsDownloadManager against Robolectric's shadow DownloadManager, whose requestCount
 * shows each download that was queued. No download actually runs, so the test writes the file
 * itself at the path the manager checks. The steps depend on each other: the first call queues a
 * request, the file written by the test then serves the same version, and version 2 queues again
 * and deletes that file.
 */
package unnamed

import android.app.Application
import android.app.DownloadManager
import com.evtevex.rider.common.businesslayer.managers.DocumentsDownloadManager
import com.evtevex.rider.commonModels.documents.dto.FileInfoResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * A document (e.g. the user agreement) is downloaded once a version, and the copy on the device
 * is served until a newer version is in force.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class DocumentsDownloadTest {

    @Test
    fun theCopyOnTheDeviceServesUntilANewerVersionIsInForce() = runBlocking<Unit> {
        val app = RuntimeEnvironment.getApplication()
        // With these settings, version 1 is kept at /documents/agreement_1.pdf under the app's
        // external files directory.
        val manager = DocumentsDownloadManager(app, Preferences(app),
            DocumentsDownloadManager.Settings("agreement_download", "/documents/", ".pdf", "agreement_"))
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        // The mapper turns the ISO timestamp into day.month.year with no leading zero, so
        // 2026-12-01 becomes 1.12.2026.
        val first = FileInfoMapper().map(FileInfoResponse(1, "http://127.0.0.1/files/agreement-1.pdf", "2026-12-01T10:00:00+0000"))
        assertEquals("1.12.2026", first.publicationTime)

        // A null result means there is no copy on the device, and a download request is queued
        // instead.
        assertNull(manager.downloadDocumentsFile(first, "Agreement", "Downloading"))
        assertEquals(1, downloads.requestCount)
        val downloaded = File(app.getExternalFilesDir(null), "/documents/agreement_1.pdf").apply { writeText("%PDF-1.4") }

        // The same version now returns the local file, and the request count stays at 1.
        assertEquals(downloaded, manager.downloadDocumentsFile(first, "Agreement", "Downloading")!!.document)
        assertEquals(1, downloads.requestCount)

        val second = first.copy(version = 2, url = "http://127.0.0.1/files/agreement-2.pdf")
        // Version 2 is not on the device, so the call queues a second request.
        assertNull(manager.downloadDocumentsFile(second, "Agreement", "Downloading"))
        assertEquals(2, downloads.requestCount)
        // the older copy is gone once the newer one is asked for
        assertFalse(downloaded.exists())
    }
}

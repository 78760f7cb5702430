/*
 * Maps a file info response to a FileInfoModel. Version and URL are copied, and the publication
 * time is passed through DateFormatter's dotted-date formatting.
 */
package unnamed;

import com.evtevex.rider.commonModels.documents.dto.FileInfoResponse;

public final class FileInfoMapper implements Mapper3<FileInfoResponse, FileInfoModel> {
    @Override
    public FileInfoModel map(FileInfoResponse item) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        return new FileInfoModel(item.getVersion(), item.getUrl(), DateFormatter.INSTANCE.formatDottedDateFromString(item.getPublicationTime()));
    }
}

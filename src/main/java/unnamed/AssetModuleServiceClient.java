/*
 * Turns asset-pack requests into binder parcels and sends them to a remote service through the
 * AidlProxy base class. Each method takes a new request parcel from newRequestParcel and writes
 * the pack name first. It then writes its bundles, or a typed list of bundles, and the callback as
 * a strong binder interface, and calls transact with a fixed transaction code. The order of writes
 * in each method is the wire format the remote side reads, so reordering arguments or writes
 * changes the protocol.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

/**
 * Binder proxy for the IAssetModuleService interface.
 */
public final class AssetModuleServiceClient extends AidlProxy implements AssetModuleService {

  /**
   * Hands the binder and the interface descriptor string to the base class, which uses them for
   * every request parcel and transaction.
   */
  public AssetModuleServiceClient(IBinder base) {
    super(base, "com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
  }

  @Override
  public final void startDownload(
      String packName, Bundle overrideChunkSize, Bundle extraParams, AssetPackCallback callback) {
    Parcel requestParcel = newRequestParcel();
    requestParcel.writeString(packName);
    ParcelHelper.writeParcelable(requestParcel, overrideChunkSize);
    ParcelHelper.writeParcelable(requestParcel, extraParams);
    ParcelHelper.writeStrongInterface(requestParcel, callback);
    // Each method has its own fixed code, and it must match the numbering the remote service
    // dispatches on.
    transact(9, requestParcel);
  }

  @Override
  public final void cancelDownload(String packName, Bundle extraParams, AssetPackCallback callback) {
    Parcel requestParcel = newRequestParcel();
    requestParcel.writeString(packName);
    ParcelHelper.writeParcelable(requestParcel, extraParams);
    ParcelHelper.writeStrongInterface(requestParcel, callback);
    transact(10, requestParcel);
  }

  @Override
  public final void getPackStates(String packName,
      Bundle overrideChunkSize, Bundle extraParams, AssetPackCallback callback) {
    Parcel requestParcel = newRequestParcel();
    requestParcel.writeString(packName);
    ParcelHelper.writeParcelable(requestParcel, overrideChunkSize);
    ParcelHelper.writeParcelable(requestParcel, extraParams);
    ParcelHelper.writeStrongInterface(requestParcel, callback);
    transact(11, requestParcel);
  }

  @Override
  public final void startDownloadBatch(String packName, List<Bundle> overrideChunkSizes,
      Bundle extraParams, AssetPackCallback callback) {
    Parcel requestParcel = newRequestParcel();
    requestParcel.writeString(packName);
    // Unlike the other methods, this one writes a typed list of bundles in place of a single
    // chunk-size bundle.
    requestParcel.writeTypedList(overrideChunkSizes);
    ParcelHelper.writeParcelable(requestParcel, extraParams);
    ParcelHelper.writeStrongInterface(requestParcel, callback);
    transact(14, requestParcel);
  }

  @Override
  public final void getSessionStates(String packName, Bundle extraParams,
      Bundle overrideChunkSize, AssetPackCallback callback) {
    Parcel requestParcel = newRequestParcel();
    requestParcel.writeString(packName);
    // This method writes extraParams before overrideChunkSize, the reverse of startDownload,
    // getPackStates and extractPack, so the parameters keep that wire order.
    ParcelHelper.writeParcelable(requestParcel, extraParams);
    ParcelHelper.writeParcelable(requestParcel, overrideChunkSize);
    ParcelHelper.writeStrongInterface(requestParcel, callback);
    transact(7, requestParcel);
  }

  @Override
  public final void removePack(String packName, Bundle extraParams, AssetPackCallback callback) {
    // Like cancelDownload, this method writes no chunk-size bundle, only the pack name, the extra
    // bundle and the callback.
    Parcel requestParcel = newRequestParcel();
    requestParcel.writeString(packName);
    ParcelHelper.writeParcelable(requestParcel, extraParams);
    ParcelHelper.writeStrongInterface(requestParcel, callback);
    transact(5, requestParcel);
  }

  @Override
  public final void extractPack(String packName,
      Bundle overrideChunkSize, Bundle extraParams, AssetPackCallback callback) {
    Parcel requestParcel = newRequestParcel();
    requestParcel.writeString(packName);
    ParcelHelper.writeParcelable(requestParcel, overrideChunkSize);
    ParcelHelper.writeParcelable(requestParcel, extraParams);
    ParcelHelper.writeStrongInterface(requestParcel, callback);
    transact(6, requestParcel);
  }
}

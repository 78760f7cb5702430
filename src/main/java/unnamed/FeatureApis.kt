/*
 * Pairs memberless entry-point interfaces with factories whose create builds a new anonymous
 * implementation on every call. Two calls therefore never return the same object, and a caller
 * needing one shared instance must keep the first. Factories taking a Context only keep it as a
 * public property.
 */
package unnamed

import android.content.Context

/*
 * Feature APIs that ComponentHolder registers by class and that no screen of this code base looks
 * up: each is an entry point of a module without members here, and its factory hands out one.
 */

interface GeneralApi

interface OperationsApi

interface ProfileApi

interface IdentityStore

interface StatusStore

interface KeyProvider

interface MapApi

interface ShiftSource

interface StoreApi

interface ProfileRepository

interface ReportApi

interface ResourceStore

interface DeviceInfoSource

interface SearchApi

interface MetricsApi

interface MediaApi

interface PhoneApi

interface MapSource

interface PermissionsSource

interface ReceiptApi

interface FileUploadApi

class GeneralApiFactory(val context: Context) {
    /**
     * Each call allocates a fresh object. Results from separate calls are never identical, and the
     * anonymous classes do not override equals.
     */
    fun create(): GeneralApi = object : GeneralApi {}
}

class ProfileApiFactory {
    fun create(): ProfileApi = object : ProfileApi {}
}

class IdentityStoreFactory {
    fun create(): IdentityStore = object : IdentityStore {}
}

class KeyProviderFactory {
    fun create(): KeyProvider = object : KeyProvider {}
}

/**
 * MapHolder follows the same pattern as the factories and hands out MapApi.
 */
class MapHolder {
    fun create(): MapApi = object : MapApi {}
}

class ShiftSourceFactory {
    fun create(): ShiftSource = object : ShiftSource {}
}

class StoreApiFactory {
    fun create(): StoreApi = object : StoreApi {}
}

class ReportApiFactory {
    fun create(): ReportApi = object : ReportApi {}
}

class ResourceStoreFactory {
    fun create(): ResourceStore = object : ResourceStore {}
}

class DeviceInfoSourceFactory {
    fun create(): DeviceInfoSource = object : DeviceInfoSource {}
}

class SearchApiFactory {
    fun create(): SearchApi = object : SearchApi {}
}

class MetricsApiFactory {
    fun create(): MetricsApi = object : MetricsApi {}
}

/**
 * The context is stored, but create never reads it, so the result does not depend on which Context
 * was passed.
 */
class PhoneApiFactory(val context: Context) {
    fun create(): PhoneApi = object : PhoneApi {}
}

class MapSourceFactory(val context: Context) {
    fun create(): MapSource = object : MapSource {}
}

class PermissionsSourceFactory(val context: Context) {
    fun create(): PermissionsSource = object : PermissionsSource {}
}

class ReceiptApiFactory {
    fun create(): ReceiptApi = object : ReceiptApi {}
}

class FileUploadApiFactory {
    fun create(): FileUploadApi = object : FileUploadApi {}
}

package ru.pelraro.libverify.requests;

/**
 * Request for a piece of content; its answer is a ContentApiResponse.
 */
public final class ContentRequest {
}

package upload;

/**
 * Posted when publishing a local-circle (pai) post failed.
 */
public class UploadPaiFailedEvent {
}

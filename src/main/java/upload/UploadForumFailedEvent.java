package upload;

/**
 * Posted when publishing a forum post failed.
 */
public class UploadForumFailedEvent {
}

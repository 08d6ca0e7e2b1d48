package app.shared.core.http;

import app.http.progress.DownloadService;

/**
 * The name RegramActivity creates the streaming download service under; the service itself is
 * DownloadService.
 */
public interface DownloadApi extends DownloadService {
}

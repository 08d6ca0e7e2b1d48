package app.http.progress;

import n.b.a.b.d;

import r.l0;

import u.i0.f;
import u.i0.w;
import u.i0.y;

/**
 * Service with a single download call. The caller passes the whole request URL, and the result
 * wraps the raw response body.
 */
public interface DownloadService {
    @f
    @w
    d<l0> download(@y String url);
}

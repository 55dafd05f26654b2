/*
 * Pairs a Glide ResourceTranscoder with the resource class it reads and the class it produces, all
 * fixed at construction.
 */
package app.transcode;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public final class TranscoderEntry {
    public final ResourceTranscoder transcoder;
    public final Class resourceClass;
    public final Class transcodeClass;

    public TranscoderEntry(Class resourceClass, Class transcodeClass, ResourceTranscoder transcoder) {
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.transcoder = transcoder;
    }
}

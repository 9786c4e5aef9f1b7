/*
 * Lombok data holder for one image upload request: the file, naming and type fields, merchant id,
 * wanted thumbnail sizes and compression options, plus a callback. PhotoUtil sets uploadFile after
 * compressing the image with options.
 */
package com.pelronix.android.upload;

import com.pelronix.android.constant.ICallback;

import java.io.File;
import java.util.List;

import lombok.Data;

@Data
public class UploadData {
    @Data
    public static class Options {
        private Integer maxWidth;
        private Float quality;
        private String mediaType;
        private Integer selectionLimit;
    }

    @Data
    public static class Thumb {
        private Integer width;
        private Integer height;
    }

    private File uploadFile;
    private String fileName;
    private String uploadType;
    private String merchantId;
    private List<Thumb> thumbList;
    private Options options;
    public ICallback callback;

    public void execute(String content) {
        // With no callback set, the content is dropped and nothing else happens.
        if (this.callback != null) this.callback.callback(content); // 回调方法
    }
}

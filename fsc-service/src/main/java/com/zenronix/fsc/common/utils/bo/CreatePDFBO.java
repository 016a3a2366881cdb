/*
 * Holds a generated PDF's bytes together with the HTML it was rendered from; Lombok @Data
 * generates the accessors.
 */
package com.zenronix.fsc.common.utils.bo;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;

import lombok.Data;

/**
 *  PDF文件内容
 */
@Data
public class CreatePDFBO implements Serializable {

    private static final long serialVersionUID = -4634694374685817371L;

    /**
     * PDF复制流
     */
    private ByteArrayOutputStream byteArrayOutputStream;
    
    /**
     * 浏览器模板数据
     */
    private String modelInfo;

}

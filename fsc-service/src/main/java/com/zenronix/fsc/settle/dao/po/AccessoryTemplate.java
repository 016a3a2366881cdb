/*
 * Attachment template record with a code, name, file location and remark, all strings, plus Lombok
 * accessors and value-based equality.
 */
package com.zenronix.fsc.settle.dao.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class AccessoryTemplate implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 附件模板编号 */
    private String accessoryCode;

    /** 附件模板名称 */
    private String accessoryName;

    /** 附件模板文件地址 */
    private String accessoryUrl;

    /** 备注 */
    private String remark;
}

/*
 * Holds one purchase attachment record as a serializable bean whose accessors Lombok generates,
 * with each field written to and read from JSON under its fastjson upper-case key.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

/**
 * @desc 采购附件信息
 */
@Data
public class FscBillTaxSendPurFscOrderToYCAnnexBO implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances compatible as long as fields stay
     * unchanged.
     */
    private static final long serialVersionUID = 138328304124159880L;
    @JSONField(name = "DOC_NAME")
    private String DOC_NAME;//附件名称
    @JSONField(name = "EG_BALANCE_NUM")
    private String EG_BALANCE_NUM;//结算编号
    @JSONField(name = "UPLOAD_TIME")
    private String UPLOAD_TIME;//附件上传日期
    @JSONField(name = "USER_NAME")
    private String USER_NAME;//上传人姓名
    @JSONField(name = "DOC_FORMAT")
    private String DOC_FORMAT;//附件格式
    @JSONField(name = "FILE_URL")
    private String FILE_URL;//附件url
    @JSONField(name = "DOC_TYPE")
    private String DOC_TYPE;//附件类型
    @JSONField(name = "UUID")
    private String UUID;
    @JSONField(name = "LAST_UPDATE_DATE")
    private String LAST_UPDATE_DATE;//更新时间
    /**
     * A boxed Long, so an absent size stays null rather than zero.
     */
    @JSONField(name = "DOC_SIZE")
    private Long DOC_SIZE;//附件大小
}

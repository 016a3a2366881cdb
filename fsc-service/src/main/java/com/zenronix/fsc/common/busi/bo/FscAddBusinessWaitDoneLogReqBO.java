/*
 * Holds one wait-done log request as a Serializable bean; Lombok's @Data generates getters,
 * setters, equals, hashCode and toString over its ten instance fields, with no validation.
 */
package com.zenronix.fsc.common.busi.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscAddBusinessWaitDoneLogReqBO implements Serializable {
    /**
     * Fixed, so serialized forms stay readable after compatible field changes.
     */
    private static final long serialVersionUID = -3138009393581775537L;
    /**
     * 应收对象ID
     */
    private Long objId;

    /**
     * 业务CODE
     */
    private String busiCode;

    /**
     * 业务名称
     */
    private String busiName;

    /**
     * 日志内容
     */
    private String msgContent;

    /**
     * 代办状态
     */
    private Integer waitDoneStatus;

    /**
     *代办类型 0 消息提醒 1 新申请 2 代办结束 3 其他
     */
    private Integer waitDoneType;

    /**
     *标题
     */
    private String title;

    /**
     * 扩展字段
     */
    private String ext1;
    /**
     * 扩展字段
     */
    private String ext2;

    /**
     * 扩展字段
     */
    private String ext3;

}

/*
 * Serializable record of one pending task for a support system, holding string IDs, names,
 * descriptions, a read-only desktop URL, creator details and a mobile-support flag, plus a
 * creation time. fastjson writes and parses that Date with the pattern yyyy-MM-dd'T'HH:mm:ss.SSSZ,
 * so the text carries milliseconds and a numeric zone offset such as +0800.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 代办任务处理
 * 支撑系统 之 DUBBOBO bo
 */
@Data
public class ProcessDetail implements Serializable {
    private static final long serialVersionUID = 1515836507676738039L;

    /**
     * 待办ID
     */
    private String processId;
    /**
     * 待办名称
     */
    private String processName;
    /**
     * 待办描述
     */
    private String processDesc;
    /**
     * 唯一标识
     */
    private String onlyMark;
    /**
     * 唯一标识描述
     */
    private String onlyMarkDesc;
    /**
     * 待办URL(PC端展示-只读)
     */
    private String desktopViewUrlReadonly;
    /**
     * 创建人工号
     */
    private String startUserId;
    /**
     * 创建人姓名
     */
    private String startUserName;
    /**
     * 待办创建时间
     */

    @JSONField(format = "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
    private Date processCreateTime;
    /**
     * 支持移动端服务
     */
    private String mobileServiceSupported;
}

package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 商城订单信息查询结果推送日志BO转换类
 */
@Data
public class FscQrySyncHtDetailLogAbilityBO implements Serializable {
    // 推送时间
    private Date pushTime;
    // 回参JSON
    private String rspStr;
    // 回参JSON转码
    private String rspConvStr;
}

/*
 * Carries the inputs of a parcel tracking query: the carrier code and tracking number it requires,
 * optional phone and route cities, options for result format, sort order and region parsing, and
 * the tenant it runs for.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.io.Serializable;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from these fields.
 */
@Data
public class FscOrderTrackQueryFuncBO implements Serializable {

    private static final long serialVersionUID = -681360566112967567L;

    // 快递公司编码
    @DocField(value = "快递公司编码", required = true)
    private String comCode;

    // 快递单号
    @DocField(value = "快递单号", required = true)
    private String trackNo;

    // 手机号
    @DocField("手机号")
    private String phone;

    // 出发城市
    @DocField("出发地")
    private String from;

    // 目的地城市
    @DocField("目的地")
    private String to;

    /**
     * Starts at 4 rather than empty, so a caller who leaves it unset gets region parsing, advanced
     * status names and values, and departure, destination and current cities.
     */
    @DocField("是否开通行政区域解析功能 空：关闭（默认） 1：开通行政区域解析功能以及物流轨迹增加物流状态名称 4: 开通行政解析功能以及物流轨迹增加物流高级状态名称、状态值并且返回出发、目的及当前城市信息")
    private Integer resultV2 = 4;

    // 描述：返回格式：0：json格式（默认），1：xml，2：html，3：text
    @DocField("返回格式：0：json格式（默认），1：xml，2：html，3：text")
    private String show;

    // 描述：返回结果排序:desc降序（默认）,asc 升序
    @DocField("返回结果排序:desc降序（默认）,asc 升序")
    private String order;

    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;
}

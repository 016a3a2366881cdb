/*
 * Holds one logistics trace entry as a serializable value. It carries the entry text, the raw and
 * formatted times, the status name and code, the region code, name, centre and pinyin, and the
 * current location, all as strings. Lombok generates accessors, toString, and equals and hashCode
 * over every instance field, tenant fields included.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * 物流信息数据BO
 *
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class FscOrderTraceInfoDataFuncBO implements Serializable {

    /**
     * Fixes the serialization identity, so changing fields keeps deserialization compatible only
     * while this value stays the same.
     */
    private static final long serialVersionUID = -4260624854148853684L;
    /**
     * 内容
     */
    @DocField("内容")
    private String context;
    /**
     * 时间，原始格式
     */
    @DocField(value = "时间，原始格式")
    private String time;
    /**
     * 格式化后时间
     */
    @DocField(value = "格式化后时间")
    private String ftime;
    /**
     * 物流状态名称
     */
    @DocField(value = "物流状态名称")
    private String status;
    /**
     * 高级物流状态值
     */
    @DocField(value = "高级物流状态值")
    private String statusCode;
    /**
     * 行政区域编码
     */
    @DocField("行政区域编码")
    private String areaCode;
    /**
     * 行政区域名称
     */
    @DocField("行政区域名称")
    private String areaName;
    /**
     * 行政区域经纬度
     */
    @DocField("行政区域经纬度")
    private String areaCenter;
    /**
     * 快件当前地点
     */
    @DocField("快件当前地点")
    private String location;
    /**
     * 行政区域拼音
     */
    @DocField("行政区域拼音")
    private String areaPinYin;

    /**
     * The tenant fields have no DocField label, unlike the trace fields above, but still take part
     * in equals and hashCode.
     */
    private Long sysTenantId;
    private String sysTenantName;
    
}

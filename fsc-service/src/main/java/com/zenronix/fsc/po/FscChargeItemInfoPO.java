package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 费项信息表
 * fsc_charge_item_info
 */
@Data
@ToString
@EqualsAndHashCode
public class FscChargeItemInfoPO implements Serializable {
    /*
     * ID
     *
     * fsc_charge_item_info.id
     */
    private Long id;

    /*
     * 主表id
     *
     * fsc_charge_item_info.exp_id
     */
    private Long expId;

    /*
     * 企业ID
     *
     * fsc_charge_item_info.enterprise_id
     */
    private Long enterpriseId;

    /*
     * 费项名称
     *
     * fsc_charge_item_info.charge_item_name
     */
    private String chargeItemName;

    /*
     * 费项编码
     *
     * fsc_charge_item_info.charge_item_code
     */
    private String chargeItemCode;

    /*
     * 第三方标识
     *
     * fsc_charge_item_info.third_part_id
     */
    private String thirdPartId;

    /*
     * 是否启用
     *
     * fsc_charge_item_info.is_work
     */
    private Integer isWork;

    /*
     * 费项简称
     *
     * fsc_charge_item_info.charge_item_short_name
     */
    private String chargeItemShortName;

    /*
     * 排序
     */
    private String orderBy;

    /*
     * 更新时间起始值
     *
     * fsc_charge_item_info.update_time
     */
    private Date updateTimeStart;

    /*
     * 更新时间结束值
     *
     * fsc_charge_item_info.update_time
     */
    private Date updateTimeEnd;

    /*
     * 更新时间
     *
     * fsc_charge_item_info.update_time
     */
    private Date updateTime;

}

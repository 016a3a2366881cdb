/*
 * Paged list-query filter over cashier templates by name, code, flag, request channel, creator and
 * updater, creation and update time windows, and an ID list. Lombok generates the accessors.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

import java.util.Date;
/**
 *  收银台列表查询 入参
 **/
@Data
@EqualsAndHashCode(callSuper = true)
public class FscCashierPageQryAbilityReqBO extends FscReqPageBaseBO {
    private static final long serialVersionUID = -6778088913768574048L;

    @DocField("收银台模板名称")
    private String cashierTemplateName;

    @DocField("收银台编码")
    private String cashierCode;

    @DocField("有效标志，0 无效 1正常使用 2 草稿")
    private String flag;

    @DocField("1 PC支付 2 APP 3 H5 4 微信公众号 5 微信小程序")
    private String reqWay;

    @DocField("创建人")
    private String createOperName;

    /**
     * Start and end are separate fields, so each bound of a time window can be set on its own.
     */
    @DocField("创建开始时间")
    private java.util.Date createTimeStart;

    @DocField("创建结束时间")
    private java.util.Date createTimeEnd;

    @DocField("更新人")
    private String updateOperName;

    @DocField("更新开始时间")
    private java.util.Date updateTimeStart;

    @DocField("更新结束时间")
    private java.util.Date updateTimeEnd;

    /**
     * IDs are Strings here, while the edit and detail requests use a Long template ID.
     */
    @DocField("收银台ID列表")
    private List<String> cashierId;

	private Long sysTenantId;

	private String sysTenantName;
}

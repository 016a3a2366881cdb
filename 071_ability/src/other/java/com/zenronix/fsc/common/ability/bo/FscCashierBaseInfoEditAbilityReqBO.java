/*
 * Request holding the fields to create or update a cashier template. Lombok generates the
 * accessors, and equals/hashCode also compare the fields inherited from FscReqBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 *  编辑收银台服务 入参
 **/
@Data
@EqualsAndHashCode(callSuper = true)
public class FscCashierBaseInfoEditAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 8458560288380086246L;

    /**
     * This is an Integer code choosing create or update, while every other code in this class is a
     * String.
     */
    @DocField("1 新增 2修改")
    private Integer operateType;

    @DocField("收银台模板ID")
    private Long cashierTemplate;

    /**
     * These codes name actions (stop, submit, stash). The list query's flag uses the same digits
     * for states instead.
     */
    @DocField("状态 0 停用 1 提交 2 暂存")
    private String flag;

    @DocField("收银台编码")
    private String cashierCode;

    @DocField("收银台模板名称")
    private String  cashierTemplateName;

    @DocField("1 PC支付 2 APP 3 H5 4 微信公众号 5 微信小程序")
    private String reqWay;

    @DocField("模板url")
    private String cashierTemplateUrl;

    @DocField("备注")
    private String remark;
}

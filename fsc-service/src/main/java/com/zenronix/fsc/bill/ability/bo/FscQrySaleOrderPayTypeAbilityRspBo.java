/*
 * Response giving a sale order's pay type plus a payListBo list; equals and hashCode ignore the
 * base fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@EqualsAndHashCode(callSuper = false)
@Data
public class FscQrySaleOrderPayTypeAbilityRspBo extends FscRspBaseBO{
    //销售单的真实支付方式（1 存量 2先存后用 3即定即用 4组合支付）
    private Integer payType;
    //报错信息列表
    private List<payListBo> payList;

}

package com.zenronix.fsc.extension.busibase.comb.bo;

import com.zenronix.fsc.bo.FscOrderRelUpdateBO;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class BkFscUocOrderRelUpdateCombReqBO implements Serializable {

    /**
     * Fixed so serialized instances stay compatible across builds of this class.
     */
    private static final long serialVersionUID = -7355328036591511443L;

    /**操作类型  1-处理关联  2-更新关联  3-触发关联单管控**/
    private Integer operType;

    /**关联单Id**/
    private Long fscOrderId;

    /**关联单类型  1验收   3索赔  4 售后**/
    private Integer relState;

    /**关联单数据  operType是2的时候才需要填写这个字段**/
    private List<FscOrderRelUpdateBO> fscOrderRelUpdateBOS;

    /**同步订单状态：1-是；0-否*/
    private Integer syncOrderFlag;

    //类型（1-中间服务过来，0-前端页面过来）
    private Integer callBackType;

    //结算单明细id集合
    private List<Long> fscItemIds;

    //订单历史明细id
    private List<Long> ordItemIds;

    //付款单id
    private Long payId;

    //收款单id
    private Long receiveId;
}

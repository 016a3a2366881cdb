/*
 * Request body for the settlement-order edit call. The fields are plain carriers with no
 * validation here, so any field left unset reaches the handler as null.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.bill.ability.extension.bo.BkFscOrderReceiveBO;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscUpdateInfoBo;
import com.zenronix.fsc.bill.ability.extension.bo.BkRelOrderBO;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class BkFscUpdateFscOrderAbilityReqBo implements Serializable {

    /**
     * Fixed serialization id; changing it makes instances serialized with the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = -4150330697723372494L;
    /**
     * 结算单id
     */
    private Long fscOrderId;
    /**
     * 需要关联的订单
     */
    private List<BkRelOrderBO> relOrderList;
    /**
     * 接收方信息
     */
    private BkFscOrderReceiveBO receiveInfo;
    /**
     * 需要编辑的内容
     */
    private List<BkFscUpdateInfoBo> bkSaasFscUpdateInfoBoList;
    /**
     * 需要删除付款单明细id的集合
     */
    private List<Long> removePayOrderItemIdList;

    /**
     * 品类code
     */
    private String categoryCode;
    /**
     * 制单类型
     */
    private Integer makeType;

    /**
     * 付款类型
     */
    private Integer receiveType;

    /**
     * The operator fields travel with the request unchecked, like the rest of the fields.
     */
    private Long userId;

    private String userName;


}

/*
 * Request data object extending FscReqBaseBO that carries preId, a list of BkRelOrderBO and three
 * string or integer markers. Lombok @Data generates its accessors, equals and hashCode.
 */
package com.zenronix.fsc.bill.consumer.extension.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bill.ability.extension.bo.BkRelOrderBO;
import lombok.Data;

import java.util.List;

/**
 * 生成结算单异步服务
 */
@Data
public class FscAsynSettleDealServiceBO extends FscReqBaseBO {

    private static final long serialVersionUID  = 5009791166140173915L;

    private Long preId;

    private List<BkRelOrderBO> relOrderList;

    /** 结算来源标识 */
    private String            settleFromFlag;
    /** 采购类标识 */
    private Integer PurOrProFlag;

    /** 触发来源 */
    private String orderSource;

    /**
     * Because toString is written by hand, Lombok does not generate one. It prints only these five
     * fields and none inherited from FscReqBaseBO.
     */
    @Override
    public String toString() {
        return "FscAsynSettleDealServiceBO(preId=" + preId + ", relOrderList=" + relOrderList + ", settleFromFlag=" + settleFromFlag + ", PurOrProFlag=" + PurOrProFlag + ", orderSource=" + orderSource + ")";
    }
}

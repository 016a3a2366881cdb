/*
 * MyBatis mapper for payment-detail rows, with each method bound by name. Queries take an entity,
 * a single id or an id list, and the batch insert and refund-amount update report the affected
 * rows.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscOrderPaymentDetailPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscOrderPaymentDetailMapper {

    List<FscOrderPaymentDetailPO> getPaidRefundList(FscOrderPaymentDetailPO fscOrderPaymentDetailPO);

    List<FscOrderPaymentDetailPO> getPayAmountListByPayOrderId(Long long0Arg);

    int deleteByPayOrderId(Long orderId);

    List<FscOrderPaymentDetailPO> getList(FscOrderPaymentDetailPO fscOrderPaymentDetailPO);

    int insertBatch(List<FscOrderPaymentDetailPO> insertOrderPaymentDetailPOS);

    List<FscOrderPaymentDetailPO> getRefundList(FscOrderPaymentDetailPO fscOrderPaymentDetailPO);

    int updateRefundAmountBatch(List<FscOrderPaymentDetailPO> updPaymentList);

    /**
     * An unannotated List parameter is exposed to the SQL as list and collection, so the statement
     * must iterate under one of those names.
     */
    List<FscOrderPaymentDetailPO> getPayAmountByFscOrderIdList(List<Long> fscOrderIdList);

    List<FscOrderPaymentDetailPO> getPayAmountByShoudlPayIdList(List<Long> shouldPayIdList);
}

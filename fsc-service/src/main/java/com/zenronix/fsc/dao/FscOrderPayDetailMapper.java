/*
 * MyBatis generates this mapper's implementation and binds each method to the statement of the
 * same name. Queries take a pay-detail entity or an id, and the int-returning writes report the
 * affected-row count.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscOrderPayDetailPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscOrderPayDetailMapper {

    int updateRefundAmtBatchAdd(List<FscOrderPayDetailPO> updateRefundAmtPoList);

    List<FscOrderPayDetailPO> getListForRefund(FscOrderPayDetailPO fscOrderPayDetailPO);

    /**
     * Because the lone Long is the statement's only parameter, MyBatis exposes it under whatever
     * name the SQL uses.
     */
    List<FscOrderPayDetailPO> getListBySettleId(Long long0Arg);

    List<FscOrderPayDetailPO> getSpecialOrderPaidAmt(FscOrderPayDetailPO fscOrderPayDetailPO);

    List<FscOrderPayDetailPO> getSpecialOrderPayAmt(FscOrderPayDetailPO fscOrderPayDetailPO);

    int deleteByFscOrderId(FscOrderPayDetailPO fscOrderPayDetailPO);

    List<FscOrderPayDetailPO> queryListWithSettleId(FscOrderPayDetailPO fscOrderPayDetailPO);

    List<FscOrderPayDetailPO> queryList(FscOrderPayDetailPO fscOrderPayDetailPOReq);

    int insertBatch(List<FscOrderPayDetailPO> fscOrderPayDetailPOList);

    List<FscOrderPayDetailPO> getList(FscOrderPayDetailPO fscOrderPayDetailPO);

    int getSettleCountByOrderIds(FscOrderPayDetailPO fscOrderPayDetailPO);
}

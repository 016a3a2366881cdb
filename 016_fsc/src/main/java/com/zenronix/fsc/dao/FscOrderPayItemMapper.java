package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscOrderShouldPayItemPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

import com.zenronix.fsc.po.FscOrderPayExtendedPO;
/**
 * MyBatis mapper for pay items; each method name must match a statement id in the mapper XML.
 */
@Mapper
@Repository
public interface FscOrderPayItemMapper {

    int insert(FscOrderPayItemPO record);

    int deleteBy(FscOrderPayItemPO record);

    int updateById(FscOrderPayItemPO record);

    /**
     * The record is bound under "set" for new values and "where" for the filter; keep that order
     * when calling.
     */
    int updateBy(@Param("set") FscOrderPayItemPO set, @Param("where") FscOrderPayItemPO where);

    int getCheckBy(FscOrderPayItemPO record);

    FscOrderPayItemPO getModelBy(FscOrderPayItemPO record);

    List<FscOrderPayItemPO> getList(FscOrderPayItemPO record);

    /**
     * Paging is applied through the untagged Page argument, so the record remains the only bound
     * parameter.
     */
    List<FscOrderPayItemPO> getListPage(FscOrderPayItemPO record, Page<FscOrderPayItemPO> page);

    /**
     * 批量新增
     *
     * @param recordList
     */
    void insertBatch(List<FscOrderPayItemPO> recordList);

    /**
     * 支付成功处理时查询应付明细
     */
    List<FscOrderShouldPayItemPO> getListForDealPaySuccess(FscOrderPayItemPO record);

    /**
     * 支付成功处理时分页查询应付明细
     */
    List<FscOrderShouldPayItemPO> getListForDealPaySuccessPage(FscOrderPayItemPO record, Page<FscOrderPayItemPO> page);

    /**
     * 根据支付单id 查询应付明细单
     *
     * @param payOrderId
     */
    FscOrderShouldPayItemPO getShouldPayIdByPayOrderId(@Param("payOrderId") Long payOrderId);

	/**
	 * The extended object passed in supplies the criteria and also comes back as the result type.
	 */
	FscOrderPayExtendedPO getFscOrderPayInfoByOrderNo(FscOrderPayExtendedPO fscOrderPayExtendedPO);

    int deleteByItemIds(List<Long> removeOrderPayItemIds);

    int updateRefundAmtBatch(List<FscOrderPayItemPO> updatePayItemList);
}

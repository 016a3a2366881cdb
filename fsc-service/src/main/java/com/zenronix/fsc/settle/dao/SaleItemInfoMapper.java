/*
 * Sale items keyed by a Long seq. The mapper covers filtered and joined lists, per-order and
 * per-inspection sums, refund-lock updates, cancellation of bill applies, a batch insert, deletes
 * and several targeted updates. Methods taking two objects bind a SaleItemInfoVO and a
 * SaleItemInfo under separate @Param names.
 */
package com.zenronix.fsc.settle.dao;

import java.math.BigDecimal;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.dao.po.SaleItemInfo;
import com.zenronix.fsc.settle.dao.po.SaleOrderInfo;
import com.zenronix.fsc.settle.dao.vo.SaleItemInfoVO;
import java.util.List;
import java.util.Map;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis mapper.
 */
@Mapper
public interface SaleItemInfoMapper {

    List<SaleItemInfo> getList(SaleItemInfoVO condition);

    List<SaleItemInfoVO> querySaleJoinPurchaseItems(SaleItemInfoVO param);

    /**
     * updateRefundLock, deleteWithLock and freshSumForRefund share one SaleItemInfoVO parameter
     * type, so a single object can be built for all three.
     */
    int updateRefundLock(SaleItemInfoVO saleUpdate);

    int deleteWithLock(SaleItemInfoVO saleUpdate);

    int freshSumForRefund(SaleItemInfoVO saleUpdate);

    List<SaleItemInfo> getListJoinSaleItemApplyInfo(SaleItemInfoVO saleItemInfoVO);

    /**
     * Returns sums as SaleOrderInfo rows, one list per grouping; selectSumGroupByOrderId takes the
     * same filter.
     */
    List<SaleOrderInfo> selectSumGroupByInspectionId(SaleItemInfoVO saleItemInfoVO);

    /**
     * Maps a list of seq numbers to a list of Long ids; the list reaches the SQL as list.
     */
    List<Long> getSupIdBySeqs(List<Long> seqNos);

    List<SaleItemInfoVO> querySaleJoinOrderItemList(SaleItemInfoVO saleItemInfoVO);

    List<SaleItemInfo> getListContainsItemApplyInfo(SaleItemInfoVO condition);

    int selectCount(SaleItemInfoVO saleItemInfoVO);

    int deleteBy(SaleItemInfo saleItemInfo);

    int insertBatch(List<SaleItemInfo> saleItemInfoList);

    /**
     * The two objects are bound as saleItemInfoVO and saleItemInfo, so the SQL can address each
     * one's fields separately even where names overlap. cancelBillApplyInfo has the same shape.
     */
    int updateByCondition(@Param("saleItemInfoVO") SaleItemInfoVO saleItemInfoVO, @Param("saleItemInfo") SaleItemInfo saleItemInfo);

    List<Long> selectDistinctInspectionId(SaleItemInfoVO saleItemInfoVO);

    int cancelBillApplyInfo(@Param("saleItemInfoVO") SaleItemInfoVO saleItemInfoVO, @Param("saleItemInfo") SaleItemInfo saleItemInfo);

    List<SaleItemInfoVO> querySaleJoinOrderItemsPage(@Param("saleItemInfoVO") SaleItemInfoVO saleItemInfoVO, @Param("page") Page<Map<String,Object>> page);

    SaleItemInfoVO selectVOJoinSaleItemApplyInfo(SaleItemInfoVO saleItemInfoVO);

    SaleItemInfoVO selectVO(SaleItemInfoVO saleItemInfoVO);

    int updateByItemApplyInfo(SaleItemInfoVO saleItemInfoVO);

    int updateByPrimaryKeyInNewTransaction(SaleItemInfo saleItemInfo);

    List<SaleItemInfo> getListJoin(SaleItemInfoVO vo);

    SaleItemInfo getModelByPrimaryKey(Long seq);

    int updateByPrimaryKeySelective(SaleItemInfo updateItemInfo);

    int updateAppliedByPrimaryKey(SaleItemInfo updateItemInfo);

    List<SaleOrderInfo> selectSumGroupByOrderId(SaleItemInfoVO saleItemInfoVO);

    int updateByConditions(@Param("taxAmt") BigDecimal taxAmt, @Param("untaxAmt") BigDecimal untaxAmt, @Param("amount") BigDecimal amount, @Param("seq") Long seq);
}

/*
 * Declares the MyBatis statements for received claims: inserts, lookups by number, id, ids, order
 * ids or filter, status and balance updates, amount batches, several paged queries and four amount
 * sums.
 */
package com.zenronix.fsc.dao;

import java.math.BigDecimal;

import com.ohaotian.plugin.db.Page;
import java.util.ArrayList;
import org.apache.ibatis.annotations.Param;

import com.zenronix.fsc.po.FscRecvClaimPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscRecvClaimMapper {

    List<FscRecvClaimPO> getClaimListByOrderIds(FscRecvClaimPO searRecvClaimPO);

    FscRecvClaimPO queryByClaimNo(String string);

    int update(FscRecvClaimPO fscRecvClaimPO);

    /**
     * Overloaded with the ArrayList version; Java picks by the argument's static type, so a
     * variable typed ArrayList reaches the other one.
     */
    List<FscRecvClaimPO> queryByIds(List<Long> list);

    List<FscRecvClaimPO> queryByIds(ArrayList<Long> arrayList);

    List<FscRecvClaimPO> queryAll(FscRecvClaimPO fscRecvClaimPO);

    /**
     * Returns a boxed Integer row count, unlike the other inserts.
     */
    Integer insertBatch(List<FscRecvClaimPO> list);

    int updateBalanceType(List<Long> list);

    FscRecvClaimPO queryById(Long long0Arg);

    /**
     * Batch insert for drafts, bound to a statement separate from insertBatch.
     */
    int insertDraftBatch(List<FscRecvClaimPO> list);

    int insert(FscRecvClaimPO fscRecvClaimPO);

    /**
     * Returns void, so the caller cannot see how many claims were cleared.
     */
    void clearSettleNoByClaimIds(List<Long> list);

    /**
     * The filter and page are bound as fscRecvClaimPO and page, as in the other paged queries
     * here.
     */
    List<FscRecvClaimPO> getClaimListNotMem(@Param("fscRecvClaimPO") FscRecvClaimPO fscRecvClaimPO, @Param("page") Page<FscRecvClaimPO> page);

    int updateStatusBatch(FscRecvClaimPO fscRecvClaimPO);

    /**
     * Declared with ArrayList, while updateChangeAmtAdd takes one record, so subtract and add are
     * called in different shapes.
     */
    int updateChangeAmtSubBatch(ArrayList<FscRecvClaimPO> arrayList);

    int updateChangeAmtAdd(FscRecvClaimPO fscRecvClaimPO);

    List<FscRecvClaimPO> selectCustomerNoAndCustomerNameAll(@Param("fscRecvClaimPO") FscRecvClaimPO fscRecvClaimPO, @Param("page") Page<FscRecvClaimPO> page);

    List<FscRecvClaimPO> getListPage(@Param("fscRecvClaimPO") FscRecvClaimPO fscRecvClaimPO, @Param("page") Page<FscRecvClaimPO> page);

    /**
     * Each of the four sums returns a BigDecimal reference that can be null; check before
     * arithmetic.
     */
    BigDecimal selectMemRecvAmt(FscRecvClaimPO fscRecvClaimPO);

    BigDecimal selectMemNoClaimAmt(FscRecvClaimPO fscRecvClaimPO);

    BigDecimal selectRecvAmt(FscRecvClaimPO fscRecvClaimPO);

    BigDecimal selectNoClaimAmt(FscRecvClaimPO fscRecvClaimPO);

    int updateClaimStatusByClaimId(List<Long> claimIds);

    /**
     * Named like a page query but takes only a filter, with no Page argument.
     */
    List<FscRecvClaimPO> getListLinePage(FscRecvClaimPO fscRecvClaimPO);
}

/*
 * MyBatis mapper for bill application rows keyed by a String id. Besides single-row calls, it
 * offers condition updates, counts, paged and plain lists, a batch insert, an amount sum, a month
 * list and lookup by a list of totalNo values.
 */
package com.zenronix.fsc.settle.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryBillApplyInfoDlzqReqBO;
import com.zenronix.fsc.settle.dao.po.BillApplyInfo;
import com.zenronix.fsc.settle.dao.vo.BillApplyInfoVO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

public interface BillApplyInfoMapper {
    int deleteByPrimaryKey(String id);

    int insert(BillApplyInfo record);

    int insertSelective(BillApplyInfo record);

    BillApplyInfo selectByPrimaryKey(String id);

    int updateByPrimaryKeySelective(BillApplyInfo record);

    int updateByPrimaryKey(BillApplyInfo record);

    /**
     * The statement reaches each argument through its own prefix, billApplyInfoVO or
     * billApplyInfo.
     */
    int updateByCondition(@Param("billApplyInfoVO") BillApplyInfoVO paramVO, @Param("billApplyInfo") BillApplyInfo posValue);

    /**
     * REQUIRES_NEW: where Spring's transaction advice applies, this update commits in its own
     * transaction, apart from the caller's.
     */
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    int updateInNewTransaction(BillApplyInfoVO billApplyInfoVO);

    int selectCount(BillApplyInfoVO paramVO);

    List<BillApplyInfo> getListPage(@Param("billApplyInfoVO") BillApplyInfoVO billApplyInfoVO, Page<Map<String, Object>> page);

    List<BillApplyInfo> getListPageForQryBillApply(@Param("billApplyInfoVO") BillApplyInfoVO billApplyInfoVO, Page<Map<String, Object>> page);

    List<BillApplyInfo> getList(BillApplyInfoVO paramVO);

    List<BillApplyInfoVO> getBillApplyInfoInvoiceList(@Param("billApplyInfoDlzqReqBO") BusiQueryBillApplyInfoDlzqReqBO billApplyInfoDlzqReqBO, Page<Map<String, Object>> page);

    int insertByBatch(List<BillApplyInfo> dataList);


    /**
     * Returns null, not zero, when the statement yields no row.
     */
    BigDecimal getAmtSumApplyInfo(BillApplyInfoVO billApplyInfoVO);

    List<BillApplyInfo> getTheMonthBillApplyInfoList(BillApplyInfoVO billApplyInfoVO);

    int cancelSupplierPayIncomeCalc(String id);

    /**
     * The list is bound under the name list in the statement.
     */
    List<BillApplyInfoVO> getListByTotalNoList(@Param("list") List<String> totalNoList);
}

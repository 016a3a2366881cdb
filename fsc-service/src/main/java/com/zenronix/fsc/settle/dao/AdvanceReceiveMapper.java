/*
 * MyBatis mapper for advance-receive documents keyed by a Long id. It covers basic row operations,
 * condition and paged queries, confirm and cancel updates, counts, a sum and PDF projections.
 * Where a method takes several arguments, only those marked with @Param are visible to the
 * statement by name.
 */
package com.zenronix.fsc.settle.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.dao.po.AdvanceReceive;
import com.zenronix.fsc.settle.dao.po.CheckingAccRec;
import com.zenronix.fsc.settle.dao.vo.AdvanceRecQueryVO;
import com.zenronix.fsc.settle.dao.vo.AdvanceReceive4PdfVO;
import com.zenronix.fsc.settle.dao.vo.AdvanceReceiveVO;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface AdvanceReceiveMapper {
    int deleteByPrimaryKey(Long id);

    int insert(AdvanceReceive record);

    int insertSelective(AdvanceReceive record);

    AdvanceReceive selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(AdvanceReceive record);

    int updateByPrimaryKey(AdvanceReceive record);

    List<AdvanceReceive> selectByCondition(AdvanceReceiveVO advanceReceiveVO);

    List<AdvanceReceive> selectListPage(@Param("advanceReceiveVO") AdvanceReceiveVO advanceReceiveVO, Page<Map<String, Object>> page);

    /**
     * @Description e收发(多来贷)-查询预收款单据
     */
    List<AdvanceReceive> selectListPageDlzq(@Param("advanceReceiveVO") AdvanceReceiveVO advanceReceiveVO, Page<Map<String, Object>> page);

    /**
     * @Description e收发(多来贷)-查询预收款单据列表
     */
    List<AdvanceReceiveVO> selectListDlzq(@Param("docNum") Long docNum);

    int cancelRecAmtConfirm(AdvanceReceive record);

    int cancelRecAmtConfirmXbjDistribute(AdvanceReceiveVO advanceReceiveVO);

    int updateByCondition(AdvanceReceiveVO advanceReceiveVO);

    int confirm(AdvanceReceiveVO advanceReceiveVO);

    int selectCountByConditions(AdvanceRecQueryVO advanceRecQueryVO);

    /**
     * Here the reverse holds: the query VO is unnamed and reachable only by position, while the
     * page is named page.
     */
    List<AdvanceReceiveVO> selectByConditions(AdvanceRecQueryVO advanceRecQueryVO, @Param("page") Page<Map<String, Object>> page);

    List<AdvanceReceive4PdfVO> select4PdfByCondition(AdvanceReceive advanceReceive);

    List<AdvanceReceive4PdfVO> select4PdfByConditionDlzq(AdvanceReceive advanceReceive);

    List<AdvanceReceive> selectUnwriteOff(AdvanceReceive record);


    /**
     * This method returns one object, so MyBatis fails with a too-many-results error if the
     * statement yields more than one row, and returns null if it yields none.
     */
    CheckingAccRec select4Checking(CheckingAccRec record);

    List<AdvanceReceive> selectByConditionsPageList(@Param("advanceReceiveVO") AdvanceReceiveVO advanceReceiveVO, @Param("page") Page<Map<String, Object>> page);

    List<AdvanceReceive> selectUnwriteOffBySeqList(AdvanceReceiveVO advanceReceiveVO);

    /**
     * This method takes a bare list bound as seqs, while selectCountBySeqList below takes an
     * AdvanceReceiveVO instead.
     */
    int selectCountBySeqs(@Param("seqs") List<Long> seqs);

    int selectCountBySeqList(AdvanceReceiveVO seqs);

    /**
     * Single-row result; null when the statement yields no row.
     */
    AdvanceReceiveVO selectSum(AdvanceReceiveVO advanceReceiveVO);

    List<AdvanceReceive> selectByConditionsList(@Param("advanceReceiveVO") AdvanceReceiveVO advanceReceiveVO);

    List<AdvanceReceive> selectUnwriteOffByXbjList(AdvanceReceiveVO seqs);

    /**
     * The file name is bound under the name receipt.
     */
    List<AdvanceReceive> selectReceiveByFileName(@Param("receipt") String receipt);
}

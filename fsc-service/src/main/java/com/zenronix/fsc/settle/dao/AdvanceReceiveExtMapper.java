/*
 * MyBatis mapper for advance-receive extension rows keyed by a Long seq. Besides single-row calls,
 * it offers bulk delete, select and status update over a list of seqs, plus condition queries.
 */
package com.zenronix.fsc.settle.dao;

import com.zenronix.fsc.settle.dao.bo.AdvanceReceiveExtBO;
import com.zenronix.fsc.settle.dao.po.AdvanceReceiveExtPO;
import com.zenronix.fsc.settle.dao.vo.AdvanceReceiveExtVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * @Description 预收扩展表
 */
@Repository
public interface AdvanceReceiveExtMapper {
    int deleteByPrimaryKey(Long seq);

    /**
     * The list is bound under the name seqs, which is the name the statement refers to.
     */
    int deleteBySeqs(@Param("seqs") List<Long> seqs);

    int insert(AdvanceReceiveExtPO record);

    int insertSelective(AdvanceReceiveExtPO record);

    AdvanceReceiveExtPO selectByPrimaryKey(Long seq);

    int updateByPrimaryKeySelective(AdvanceReceiveExtPO record);

    int updateByPrimaryKey(AdvanceReceiveExtPO record);

    /**
     * The return type is void, so callers get no inserted row count from the batch.
     */
    void insertList(List<AdvanceReceiveExtPO> advanceReceiveExtPOList);

    List<AdvanceReceiveExtBO> selectUnwriteOffBySeqList(AdvanceReceiveExtBO advanceReceiveExtBO);

    /**
     * Unlike selectUnwriteOffBySeqList just above, the BO here is named, so the statement must
     * reach its fields through the advanceReceiveExtBO prefix.
     */
    List<AdvanceReceiveExtBO> selectByConditionsList(@Param("advanceReceiveExtBO") AdvanceReceiveExtBO advanceReceiveExtBO);

    List<AdvanceReceiveExtPO> selectBySeqs(@Param("seqs") List<Long> seqs);

    /**
     * Sets every row in seqs to confirmed (status 02).
     */
    int updateStatusBySeqs(@Param("seqs") List<Long> seqs);

    /**
     * @Description 多来贷-查询符合单据条件的多来贷预收款关联表
     */
    List<AdvanceReceiveExtVO> selectListDlzq(@Param("advanceReceiveExtVO") AdvanceReceiveExtVO advanceReceiveExtVO);

}

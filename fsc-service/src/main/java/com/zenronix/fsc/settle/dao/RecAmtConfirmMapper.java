/*
 * Received-amount confirmation records keyed by a Long document number. The mapper covers a
 * filtered list, two receipt-status refreshes, an insert, a selective update and two sum lookups.
 */
package com.zenronix.fsc.settle.dao;

import com.zenronix.fsc.settle.dao.bo.AdvanceReceiveExtBO;
import com.zenronix.fsc.settle.dao.po.RecAmtConfirm;
import com.zenronix.fsc.settle.dao.vo.AdvanceReceiveVO;
import com.zenronix.fsc.settle.dao.vo.RecAmtConfirmPagination;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis mapper.
 */
@Mapper
public interface RecAmtConfirmMapper {

    List<RecAmtConfirm> selectByCondition(RecAmtConfirmPagination vo);

    /**
     * Both refreshes take the same RecAmtConfirmPagination used by selectByCondition and return
     * affected rows.
     */
    int refreshReceiptStatus(RecAmtConfirmPagination vo);

    int refreshReceiptStatusDlzq(RecAmtConfirmPagination vo);

    /**
     * Each sum returns a single RecAmtConfirm; this one is built from an AdvanceReceiveVO, the
     * next from an AdvanceReceiveExtBO.
     */
    RecAmtConfirm sumUpXbjDetails(AdvanceReceiveVO vo);

    RecAmtConfirm sumUpExtDetails(AdvanceReceiveExtBO extBO);

    int insert(RecAmtConfirm recAmtConfirmBO);

    RecAmtConfirm selectByPrimaryKey(Long docNum);

    int updateByPrimaryKeySelective(RecAmtConfirm recAmtConfirm);
}

/*
 * Builds the detail view of one receipt confirmation document: a header from the confirmation
 * record and a page of advance-receive rows. Each row gets organisation names, enum descriptions
 * and the amount written off by this confirmation. The confirmation's source picks which mapper
 * query lists the rows. Each row's own source decides how its write-off amount is found:
 * ELECTRIC_MARKET rows take the full transaction amount, and the others take a sum from
 * receive-amount detail records matching this docNum and the row's seq.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.busi.api.BusiQueryDetailRecAmtConfirmService;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryDetailHeadRecAmtConfirmRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryDetailListRecAmtConfirmRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryDetailRecAmtConfirmReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryDetailRecAmtConfirmRspBO;
import com.zenronix.fsc.settle.dao.AdvanceReceiveMapper;
import com.zenronix.fsc.settle.dao.RecAmtConfirmMapper;
import com.zenronix.fsc.settle.dao.RecvAmtDetailMapper;
import com.zenronix.fsc.settle.dao.po.AdvanceReceive;
import com.zenronix.fsc.settle.dao.po.RecAmtConfirm;
import com.zenronix.fsc.settle.dao.vo.AdvanceReceiveVO;
import com.zenronix.fsc.settle.dao.vo.RecvAmtDetailVO;
import com.zenronix.fsc.settle.enums.AdvanceReceiveStatus;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.settle.enums.ReceiveType;
import com.zenronix.fsc.settle.utils.FileUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 收款确认单明细查询
 */
@Service
public class BusiQueryDetailRecAmtConfirmServiceImpl implements BusiQueryDetailRecAmtConfirmService {

    private static final Logger logger = LoggerFactory.getLogger(BusiQueryDetailRecAmtConfirmServiceImpl.class);

    @Autowired
    private OrganizationInfoService organizationInfoService;
    @Autowired
    private EnumsService enumsService;
    @Autowired
    private RecAmtConfirmMapper recAmtConfirmMapper;
    @Autowired
    private AdvanceReceiveMapper advanceReceiveMapper;
    @Autowired
    private RecvAmtDetailMapper recvAmtDetailMapper;

    /**
     * Needs a non-null request with a docNum that names an existing confirmation, otherwise a
     * BusinessException is thrown. pageNo and pageSize size the row page.
     */
    public BusiQueryDetailRecAmtConfirmRspBO queryDetailRecAmtConfirm(BusiQueryDetailRecAmtConfirmReqBO reqBO) {

        if (logger.isDebugEnabled()) {
            logger.debug("查询收款单详情服务入参：" + reqBO);
        }
        if (reqBO == null) {
            throw new BusinessException("0001", "入参不能为空");
        }
        if (reqBO.getDocNum() == null) {
            throw new BusinessException("0001", "单据编号[docNum]不能为空");
        }

        RecAmtConfirm recAmtConfirm = recAmtConfirmMapper.selectByPrimaryKey(reqBO.getDocNum());
        // The existence check comes before any use of the record, because the source comparison
        // and the header copy below dereference it.
        if (recAmtConfirm == null) {
            throw new BusinessException("0001", "未查询到该收款单["+reqBO.getDocNum()+"]");
        }

        AdvanceReceiveVO advanceReceiveVO = new AdvanceReceiveVO();
        // Request properties whose names match the VO's become the row query's filter.
        BeanUtils.copyProperties(reqBO, advanceReceiveVO);
        advanceReceiveVO.setOrderBy("tt.SEQ desc");
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<AdvanceReceive> rows = null;
        // The list query is chosen by the header's source: ELECTRIC_MARKET uses selectListPage,
        // and every other value uses selectListPageDlzq.
        if (OrderSource.ELECTRIC_MARKET.getCode().equals(recAmtConfirm.getSource())) {
            rows = advanceReceiveMapper.selectListPage(advanceReceiveVO, page);
        } else {
            rows = advanceReceiveMapper.selectListPageDlzq(advanceReceiveVO, page);
        }

        BusiQueryDetailRecAmtConfirmRspBO rspBO = new BusiQueryDetailRecAmtConfirmRspBO();
        BusiQueryDetailHeadRecAmtConfirmRspBO head = new BusiQueryDetailHeadRecAmtConfirmRspBO();
        rspBO.setHead(head);
        List<BusiQueryDetailListRecAmtConfirmRspBO> detailRows = new ArrayList<>();
        rspBO.setRows(detailRows);
        // These totals come from the page object filled by the list query, so they must be read
        // after it.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());

        BeanUtils.copyProperties(recAmtConfirm, head);
        // docNum is set as text after the bulk copy, because the header holds it as a String.
        head.setDocNum(String.valueOf(recAmtConfirm.getDocNum()));
        String orgName = organizationInfoService.queryOrgName(recAmtConfirm.getOrgId());
        head.setOrgName(orgName);
        for (AdvanceReceive row :
                rows) {
            BusiQueryDetailListRecAmtConfirmRspBO detail = new BusiQueryDetailListRecAmtConfirmRspBO();
            BeanUtils.copyProperties(row, detail);
            detail.setPayOrgName(organizationInfoService.obtainOrgNameByAdvanceReceive(row));
            orgName = organizationInfoService.queryOrgName(row.getRecOrgId());
            detail.setRecOrgName(orgName);
            detail.setRecTypeDescr(enumsService.getDescr(ReceiveType.getInstance(row.getRecType())));
            // The status text comes straight from the status enum's getCodeDescr, while the
            // receive-type and source texts go through enumsService.
            detail.setStatusDescr(AdvanceReceiveStatus.getInstance(row.getStatus()).getCodeDescr());
            detail.setSourceName(enumsService.getDescr(OrderSource.getInstance(row.getSource())));
            // Outstanding amount is tranAmt minus writeoffAmt, e.g. 250.00 - 50.00 = 200.00.
            detail.setToReceiveAmt(detail.getTranAmt().subtract(detail.getWriteoffAmt()));

            // This is decided per row from the row's own source, not from the header's, so one
            // page can mix both ways.
            if (OrderSource.ELECTRIC_MARKET.getCode().equals(row.getSource())) {
                detail.setWriteoffAmtThisTime(row.getTranAmt());
            } else {
                RecvAmtDetailVO recvAmtDetailVO = new RecvAmtDetailVO();
                recvAmtDetailVO.setDocNum(recAmtConfirm.getDocNum());
                recvAmtDetailVO.setAdvRecvSeq(row.getSeq());
                // The sum is keyed by the confirmation's docNum and this row's seq, and its amount
                // is what this confirmation wrote off against the row.
                RecvAmtDetailVO queryAmtDetailVO = recvAmtDetailMapper.selectSum2(recvAmtDetailVO);
                detail.setWriteoffAmtThisTime(queryAmtDetailVO.getAmount());
            }
            // The receipt value was copied from the row earlier, and FileUtils turns it into the
            // URL shown.
            detail.setReceiptUrl(FileUtils.obtainOSSUrl(detail.getReceipt()));
            detailRows.add(detail);
        }
        return rspBO;
    }
}

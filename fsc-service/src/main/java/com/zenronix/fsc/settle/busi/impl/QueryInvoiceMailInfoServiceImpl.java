/*
 * Pages through electric-area invoice application records for either an operating-unit user or a
 * purchasing-unit user. The request is checked and copied into a BillApplyInfoVO query object.
 * That object is narrowed by a fixed source and a return-bill filter, and for operating-unit users
 * also by their company. It is then passed to the mapper together with a Page. Each returned
 * record is copied into a response row with readable bill-status text, and the paging totals are
 * read back from that same Page.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.busi.api.BusiQueryBillApplyInfoDlzqService;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryBillApplyInfoDetailDlzqRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryBillApplyInfoDlzqReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryBillApplyInfoDlzqRspBO;
import com.zenronix.fsc.settle.dao.BillApplyInfoMapper;
import com.zenronix.fsc.settle.dao.po.BillApplyInfo;
import com.zenronix.fsc.settle.dao.vo.BillApplyInfoVO;
import com.zenronix.fsc.settle.enums.BillStatus;
import com.zenronix.fsc.settle.enums.OrderSource;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class QueryInvoiceMailInfoServiceImpl implements BusiQueryBillApplyInfoDlzqService {

    private static final Logger logger = LoggerFactory.getLogger(QueryInvoiceMailInfoServiceImpl.class);

    @Autowired
    private EnumsService enumsService;

    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;

    /**
     * Throws BusinessException with code 0001 when the request is null, when isOperUnit is null or
     * blank, or when isOperUnit is "0" and purchaseNo is null.
     */
    @Override
    public BusiQueryBillApplyInfoDlzqRspBO query(BusiQueryBillApplyInfoDlzqReqBO reqBO) {
        if (logger.isDebugEnabled())
            logger.debug("查询开票申请服务(电力专区)(专业公司和采购单位共用)入参：" + reqBO);
        List<BusiQueryBillApplyInfoDetailDlzqRspBO> rows;
        BusiQueryBillApplyInfoDlzqRspBO rspBO;
        // 校验
        if (null == reqBO) {
            throw new BusinessException("0001", "入参不能为空");
        }
        // 校验 是否是专业公司用户
        if (!StringUtils.hasText(reqBO.getIsOperUnit())) {
            throw new BusinessException("0001", "是否专业公司用户【isOperUnit】不能为空");
        } else if ("0".equals(reqBO.getIsOperUnit()) && reqBO.getPurchaseNo() == null) {
            throw new BusinessException("0001", "采购单位【purchaseNo】不能为空");
        }

        BillApplyInfoVO billApplyInfoVO = new BillApplyInfoVO();
        // Matching request properties are copied first, so the fixed source and return-bill values
        // set next overwrite any same-named request values.
        BeanUtils.copyProperties(reqBO, billApplyInfoVO);
        billApplyInfoVO.setSource(OrderSource.ELECTRIC_AREA.getCode());
        billApplyInfoVO.setReturnBillNoIsNull("1");
        // 专业公司用户则按运营商查询
        if ("1".equals(reqBO.getIsOperUnit())) {
            billApplyInfoVO.setOperUnitNo(reqBO.getCompanyId());
        }

        // The end date is moved to 23:59:59 of its own day, so a bound given as a bare date still
        // takes in applications made during that day. For example, an end at midnight becomes the
        // last second of that same date.
        if (billApplyInfoVO.getApplyDateEnd() != null) {
            try {
                String applyDateEndString = new SimpleDateFormat("yyyy-MM-dd").format(billApplyInfoVO.getApplyDateEnd())
                    + " 23:59:59";
                billApplyInfoVO.setApplyDateEnd(
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(applyDateEndString));
            } catch (ParseException e) {
                throw new BusinessException("18000", "格式化日期出错");
            }
        }


        // Newest application numbers come first.
        billApplyInfoVO.setOrderBy("t.APPLY_NO DESC");
        // 分页信息
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<BillApplyInfo> billApplyInfoList = billApplyInfoMapper.getListPage(billApplyInfoVO, page);

        rows = new ArrayList<>();
        for (BillApplyInfo billApplyInfo : billApplyInfoList) {
            BusiQueryBillApplyInfoDetailDlzqRspBO row = new BusiQueryBillApplyInfoDetailDlzqRspBO();
            BeanUtils.copyProperties(billApplyInfo, row);
            // The stored bill status code is first turned into its BillStatus constant and then
            // into display text.
            row.setBillStatusDescr(enumsService.getDescr(BillStatus.getInstance(billApplyInfo.getBillStatus())));
            rows.add(row);
        }
        rspBO = new BusiQueryBillApplyInfoDlzqRspBO();
        rspBO.setRows(rows);
        // These counts are taken from the Page that was passed to getListPage, so the reads belong
        // after that call.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());
        return rspBO;
    }
}

/*
 * Exposes two POST endpoints that look up financial orders joined with their invoices, filtered by
 * fields copied from the request and by an optional bill-date range. Both build the same query
 * object: matching request fields are copied over, and the two date strings are parsed into it.
 * One endpoint hands a Page object to the mapper and reads the total count back from it. The other
 * computes the row offset and count itself and returns rows only. In both, result rows are copied
 * into response beans through a JSON round trip.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.common.ability.api.FscComOrderInvoiceListQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderInvoiceListBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderInvoiceListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderInvoiceListQueryAbilityRspBO;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 发票查询
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComOrderInvoiceListQueryAbilityService")
public class FscComOrderInvoiceListQueryAbilityServiceImpl implements FscComOrderInvoiceListQueryAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscComOrderInvoiceListQueryAbilityServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @BigDecimalConvert
    @PostMapping("qryOrderInvoiceList")
    @Override
    public FscComOrderInvoiceListQueryAbilityRspBO qryOrderInvoiceList(@RequestBody FscComOrderInvoiceListQueryAbilityReqBO reqBO) {
        // Serialising the request and parsing it back into the persistence object copies every
        // field whose name matches, so any filter added to both classes is passed on without extra
        // code.
        FscOrderPO fscOrderPo = JSON.parseObject(JSON.toJSONString(reqBO), FscOrderPO.class);
        // SimpleDateFormat is not thread-safe, so each call builds its own instance rather than
        // sharing one across concurrent requests; the pattern takes day-only strings and yields
        // midnight in the default time zone.
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Only non-empty strings are parsed; an absent bound leaves that side of the date
            // range unset on the query object.
            if (ObjectUtil.isNotEmpty(reqBO.getBillTimeBegin())) {
                fscOrderPo.setBillTime(simpleDateFormat.parse(reqBO.getBillTimeBegin()));
            }
            if (ObjectUtil.isNotEmpty(reqBO.getBillTimeEnd())) {
                fscOrderPo.setBillTimeEnd(simpleDateFormat.parse(reqBO.getBillTimeEnd()));
            }
        } catch (ParseException e) {
            // A malformed date string ends the request with a business exception carrying the
            // parser's message.
            throw new FscBusinessException("失败", e.getMessage());
        }
        // The total is read back from this same Page object after the mapper call, so the query
        // must run before the response fields are filled.
        Page<FscOrderPO> page = new Page<>();
        page.setPageNo(reqBO.getPageNo());
        page.setPageSize(reqBO.getPageSize());
        List<FscOrderPO> fscOrderPOS = fscOrderMapper.getFscOrderJoinInvoiceListPage(fscOrderPo, page);
        if (CollectionUtils.isEmpty(fscOrderPOS)) {
            // With no rows, a bare response is returned, so respCode, rows and totals keep the
            // response class's defaults.
            return new FscComOrderInvoiceListQueryAbilityRspBO();
        }
        List<FscComOrderInvoiceListBO> fscComOrderListBOS = JSON.parseArray(JSON.toJSONString(fscOrderPOS), FscComOrderInvoiceListBO.class);
        FscComOrderInvoiceListQueryAbilityRspBO rspBO = new FscComOrderInvoiceListQueryAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRows(fscComOrderListBOS);
        rspBO.setPageNo(reqBO.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalCount());
        return rspBO;
    }

    /**
     * Unlike the paged variant, no count is produced, and the response carries rows only, with no
     * page number or totals.
     */
    @PostMapping("qryOrderInvoiceListNoCount")
    @Override
    public FscComOrderInvoiceListQueryAbilityRspBO qryOrderInvoiceListNoCount(@RequestBody FscComOrderInvoiceListQueryAbilityReqBO reqBO) {
        FscOrderPO fscOrderPo = JSON.parseObject(JSON.toJSONString(reqBO), FscOrderPO.class);
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            if (ObjectUtil.isNotEmpty(reqBO.getBillTimeBegin())) {
                fscOrderPo.setBillTime(simpleDateFormat.parse(reqBO.getBillTimeBegin()));
            }
            if (ObjectUtil.isNotEmpty(reqBO.getBillTimeEnd())) {
                fscOrderPo.setBillTimeEnd(simpleDateFormat.parse(reqBO.getBillTimeEnd()));
            }
        } catch (ParseException e) {
            throw new FscBusinessException("失败", e.getMessage());
        }
        // Page 0 and page 1 both start at row 0; otherwise the offset is (pageNo - 1) * pageSize,
        // e.g. page 3 of size 20 gives offset 40 and count 20.
        if (reqBO.getPageNo() == 0) {
            fscOrderPo.setLimitStar(0);
        } else {
            fscOrderPo.setLimitStar((reqBO.getPageNo() - 1) * reqBO.getPageSize());
        }
        fscOrderPo.setLimitCount(reqBO.getPageSize());

        List<FscOrderPO> fscOrderPOS = fscOrderMapper.getFscOrderJoinInvoiceListNoPage(fscOrderPo);
        if (CollectionUtils.isEmpty(fscOrderPOS)) {
            return new FscComOrderInvoiceListQueryAbilityRspBO();
        }
        List<FscComOrderInvoiceListBO> fscComOrderListBOS = JSON.parseArray(JSON.toJSONString(fscOrderPOS), FscComOrderInvoiceListBO.class);
        FscComOrderInvoiceListQueryAbilityRspBO rspBO = new FscComOrderInvoiceListQueryAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRows(fscComOrderListBOS);
        return rspBO;
    }

}

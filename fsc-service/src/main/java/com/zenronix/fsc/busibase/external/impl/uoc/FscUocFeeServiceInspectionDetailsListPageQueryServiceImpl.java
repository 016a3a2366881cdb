/*
 * Queries a page of fee service acceptance orders through the acceptance order atom service. It
 * builds the atom request as the plain inspection query does: a JSON copy, then page size and code
 * set by hand. It also parses the acceptance time bounds from text into dates. The reply must
 * carry code "0000", or a business exception with a fixed message is thrown; otherwise it is
 * copied by JSON into this module's response type.
 */
package com.zenronix.fsc.busibase.external.impl.uoc;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.atom.api.FscUocProQryAcceptOrderListAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscQryFeeServiceAcceptOrderListRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocQryAcceptOrderListReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocFeeServiceInspectionDetailsListPageQueryReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocFeeServiceInspectionDetailsListPageQueryRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocFeeServiceInspectionDetailsListPageQueryService;
import com.zenronix.fsc.exception.FscBusinessException;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class FscUocFeeServiceInspectionDetailsListPageQueryServiceImpl implements FscUocFeeServiceInspectionDetailsListPageQueryService {
    @Autowired
    private FscUocProQryAcceptOrderListAtomService fscUocProQryAcceptOrderListAtomService;

    @Override
    public FscUocFeeServiceInspectionDetailsListPageQueryRspBO getInspectionDetailsList(FscUocFeeServiceInspectionDetailsListPageQueryReqBO reqBO) {
        FscUocQryAcceptOrderListReqBO fscUocQryAcceptOrderListReqBO = JSON.parseObject(JSON.toJSONString(reqBO),  FscUocQryAcceptOrderListReqBO.class);
        fscUocQryAcceptOrderListReqBO.setSize(reqBO.getPageSize());
        if (!ObjectUtil.isEmpty(reqBO.getPayServiceCode())) {
            fscUocQryAcceptOrderListReqBO.setCode(reqBO.getPayServiceCode());
        }
        // The pattern expects a year-month-day date followed by 24-hour time with seconds. A new
        // formatter is made on each call because SimpleDateFormat is not thread-safe.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // A null bound is skipped, and the atom request keeps whatever value the JSON copy gave
        // that field.
        if (null != reqBO.getAcceptTimeStart()) {
            // Text that does not match the pattern throws ParseException. It is caught and logged,
            // so the query still runs without this bound being set from a parsed date.
            try {
                fscUocQryAcceptOrderListReqBO.setAcceptTimeStart(df.parse(reqBO.getAcceptTimeStart()));
            } catch (ParseException e) {
                log.error("日期解析异常",e.getMessage());
            }
        }
        if (null != reqBO.getAcceptTimeEnd()) {
            try {
                fscUocQryAcceptOrderListReqBO.setAcceptTimeEnd(df.parse(reqBO.getAcceptTimeEnd()));
            } catch (ParseException e) {
                log.error("日期解析异常",e.getMessage());
            }
        }
        log.info("查询验收单信息入参：{}", JSON.toJSONString(fscUocQryAcceptOrderListReqBO));
        FscQryFeeServiceAcceptOrderListRspBO fscQryFeeServiceAcceptOrderListRspBO = fscUocProQryAcceptOrderListAtomService.qryFeeServiceAcceptOrderList(fscUocQryAcceptOrderListReqBO);
        // Any code other than "0000", a null code included, ends the call with the fixed code
        // 198888.
        if (!"0000".equals(fscQryFeeServiceAcceptOrderListRspBO.getRespCode())){
            throw new FscBusinessException("198888", "查询验收单异常");

        }
        return JSON.parseObject(JSON.toJSONString(fscQryFeeServiceAcceptOrderListRspBO), FscUocFeeServiceInspectionDetailsListPageQueryRspBO.class);
    }
}

/*
 * Serves a POST endpoint that pages through the write-off adjust details that can still be
 * cancelled for one FSC order, optionally narrowed by contract and by the request's list of adjust
 * detail ids. The request fills a query PO, and the mapper runs it against a Page that carries the
 * paging counts. The rows are then copied into response BOs, and the page number, record total and
 * page count are taken from that same Page.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.aliyun.openservices.shade.com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bill.ability.api.DycFscCancelWriteOffAdjustDetailPageService;
import com.zenronix.fsc.bill.ability.bo.DycFscCancelWriteOffAdjustDetailPageServiceReqBO;
import com.zenronix.fsc.bill.ability.bo.DycFscCancelWriteOffAdjustDetailPageServiceRspBO;
import com.zenronix.fsc.bill.ability.bo.DycFscCancelWriteOffAdjustDetailPageServiceRspBORows;
import com.zenronix.fsc.dao.FscFinanceWriteOffAdjustDetailMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.DycFscCancelWriteOffAdjustDetailPageServiceRspVO;
import com.zenronix.fsc.po.FscFinanceWriteOffAdjustDetailPO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 查询可取消落账所选的应收应付明细
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.DycFscCancelWriteOffAdjustDetailPageService")
public class DycFscCancelWriteOffAdjustDetailPageServiceImpl implements DycFscCancelWriteOffAdjustDetailPageService {

    /**
     * Mapper that runs the cancel-eligibility query; Spring injects it.
     */
    @Autowired
    private FscFinanceWriteOffAdjustDetailMapper fscFinanceWriteOffAdjustDetailMapper;

    @PostMapping("cancelWriteOffAdjustDetailQryPage")
    public DycFscCancelWriteOffAdjustDetailPageServiceRspBO cancelWriteOffAdjustDetailQryPage(@RequestBody DycFscCancelWriteOffAdjustDetailPageServiceReqBO reqBo) {
        // The order id is the only required input, so a null value stops the request with a
        // business exception before any query runs.
        if(null == reqBo.getFscOrderId()){
            throw new FscBusinessException("190000","必传参数[fscOrderId]不能为空");
        }

        // The response later reads its total count and page count from this object, so it must be
        // the same instance that is handed to the mapper below.
        Page<DycFscCancelWriteOffAdjustDetailPageServiceRspVO> page =
                new Page<>(reqBo.getPageNo(), reqBo.getPageSize());

        //可以取消落账的应收应付以及是已生效的
        FscFinanceWriteOffAdjustDetailPO detailPO = new FscFinanceWriteOffAdjustDetailPO();
        detailPO.setFscOrderId(reqBo.getFscOrderId());
        // The request's filter id list is passed to the query as adjustDetailIds, and the contract
        // id beside it, so both narrow the same order-scoped query.
        detailPO.setAdjustDetailIds(reqBo.getFilterAdjustDetailId());
        detailPO.setContractId(reqBo.getContractId());
        List<DycFscCancelWriteOffAdjustDetailPageServiceRspVO> list = fscFinanceWriteOffAdjustDetailMapper.queryCanCancelDetailList(detailPO, page);

        DycFscCancelWriteOffAdjustDetailPageServiceRspBO rspBO = new DycFscCancelWriteOffAdjustDetailPageServiceRspBO();
        // The rows are copied by a JSON round trip, so only fields whose names match between the
        // VO and the response row type carry over.
        rspBO.setRows(JSON.parseArray(JSON.toJSONString(list), DycFscCancelWriteOffAdjustDetailPageServiceRspBORows.class));
        rspBO.setPageNo(reqBo.getPageNo());
        // recordsTotal is the number of matching records and total is the number of pages; for
        // example, 23 records with a page size of 10 give 3 pages.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}

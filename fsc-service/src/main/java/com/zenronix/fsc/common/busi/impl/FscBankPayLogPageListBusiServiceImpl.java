/*
 * Returns one page of bank payment log records. Request fields with matching names become the
 * query filter, the mapper runs it with the requested page, and the rows are converted to response
 * objects by field name.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bo.FscBankPayLogBo;
import com.zenronix.fsc.common.busi.api.FscBankPayLogPageListBusiService;
import com.zenronix.fsc.common.busi.bo.FscBankPayLogPageListBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscBankPayLogPageListBusiRspBo;
import com.zenronix.fsc.dao.FscBankPayLogMapper;
import com.zenronix.fsc.po.FscBankPayLogPo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 银行支付日志分页查询
 */
@Service
public class FscBankPayLogPageListBusiServiceImpl implements FscBankPayLogPageListBusiService {

    @Autowired
    private FscBankPayLogMapper fscBankPayLogMapper;

    @Override
    public FscBankPayLogPageListBusiRspBo getList(FscBankPayLogPageListBusiReqBo reqBo) {
        // 查询条件按字段名复制
        FscBankPayLogPo queryPo = JSON.parseObject(JSON.toJSONString(reqBo), FscBankPayLogPo.class);
        Page<FscBankPayLogPo> page = new Page<>();
        page.setPageNo(reqBo.getPageNo());
        page.setPageSize(reqBo.getPageSize());
        // The mapper receives the page object, and the counts placed in the response are read back
        // from it after this call.
        List<FscBankPayLogPo> poList = fscBankPayLogMapper.getListPage(queryPo, page);
        List<FscBankPayLogBo> rows = JSON.parseArray(JSON.toJSONString(poList), FscBankPayLogBo.class);

        FscBankPayLogPageListBusiRspBo rspBo = new FscBankPayLogPageListBusiRspBo();
        rspBo.setRows(rows);
        rspBo.setPageNo(page.getPageNo());
        // recordsTotal is the total record count, and total is the number of pages, not the row
        // count.
        rspBo.setRecordsTotal(page.getTotalCount());
        rspBo.setTotal(page.getTotalPages());
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        return rspBo;
    }
}

/*
 * Returns one page of main account records that match the request's fields, with each record's
 * business type turned into a readable label. The request becomes a query filter through a JSON
 * copy. A Page object carries the page number and size into the mapper, and the response later
 * reads the totals from that same object. The result rows are converted to business objects, and
 * their labels are filled from the dictionary entries under "FSC_BUSI_TYPE".
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.bo.FscAccountMainBO;
import com.zenronix.fsc.common.busi.api.FscAccountMainListBusiService;
import com.zenronix.fsc.common.busi.bo.FscAccountMainListBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAccountMainListBusiRspBO;
import com.zenronix.fsc.dao.FscAccountMainMapper;
import com.zenronix.fsc.po.FscAccountMainPO;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscAccountMainListBusiServiceImpl implements FscAccountMainListBusiService {

    @Autowired
    private FscAccountMainMapper fscAccountMainMapper;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @Override
    public FscAccountMainListBusiRspBO qryAccountMainList(FscAccountMainListBusiReqBO reqBO) {

        FscAccountMainListBusiRspBO fscAccountListBusiRspBO = new FscAccountMainListBusiRspBO();
        FscAccountMainPO fscAccountMainPO = new FscAccountMainPO();
        // Request properties whose names match the persistence object become the filter; paging
        // fields without a matching property are dropped.
        fscAccountMainPO = JSON.parseObject(JSONObject.toJSONString(reqBO), FscAccountMainPO.class);
        Page<FscAccountMainPO> page = new Page<>();
        page.setPageNo(reqBO.getPageNo());
        page.setPageSize(reqBO.getPageSize());
        // The response's page number and totals are read from this same Page object after the
        // query, so they must be read after this call.
        List<FscAccountMainPO> fscAccountMainPOList = fscAccountMainMapper.getListPage(fscAccountMainPO, page);
        // Another JSON round trip maps each row onto a business object by matching property names.
        List<FscAccountMainBO> fscAccountMainBOList = JSON.parseArray(JSON.toJSONString(fscAccountMainPOList), FscAccountMainBO.class);
        //业务类型的词典翻译
        Map<String, String> fscBusiTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_BUSI_TYPE");
        // A business type missing from the dictionary gets an empty label rather than null.
        fscAccountMainBOList.stream().forEach(bo -> bo.setBusiTypeStr(fscBusiTypeMap.getOrDefault(bo.getBusiType(), "")));
        fscAccountListBusiRspBO.setRows(fscAccountMainBOList);
        fscAccountListBusiRspBO.setPageNo(page.getPageNo());
        fscAccountListBusiRspBO.setRecordsTotal(page.getTotalCount());
        // Total holds the number of pages, while recordsTotal holds the number of matching rows.
        fscAccountListBusiRspBO.setTotal(page.getTotalPages());
        fscAccountListBusiRspBO.setRespCode("0000");
        fscAccountListBusiRspBO.setRespDesc("成功");
        return fscAccountListBusiRspBO;
    }
}

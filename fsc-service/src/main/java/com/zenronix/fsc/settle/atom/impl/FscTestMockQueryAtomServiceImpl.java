/*
 * Returns stored mock data for a service and method pair. After checking that both are non-empty,
 * it copies the request's same-named properties onto a query PO and asks the mapper for matching
 * rows. It answers with the data of the first row, or with 18000 when validation fails or nothing
 * matches.
 */
package com.zenronix.fsc.settle.atom.impl;

import com.zenronix.fsc.settle.atom.FscTestMockQueryAtomService;
import com.zenronix.fsc.settle.atom.bo.FscTestMockReqBo;
import com.zenronix.fsc.settle.atom.bo.FscTestMockRspBo;
import com.zenronix.fsc.settle.dao.FscTestMockMapper;
import com.zenronix.fsc.settle.dao.bo.FscTestMockPo;

import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class FscTestMockQueryAtomServiceImpl implements FscTestMockQueryAtomService {
    
    @Autowired
    private FscTestMockMapper fscTestMockMapper;
    
    @Override
    public FscTestMockRspBo queryMockByCondition(FscTestMockReqBo reqBo) {
        
        FscTestMockRspBo rspBo = new FscTestMockRspBo();
        
        String validateArgStr = validateArg(reqBo);
        // validateArg returns either null or a message; a message is returned as 18000, prefixed
        // with the validation-failure text.
        if(!StringUtils.isEmpty(validateArgStr)) {
            rspBo.setRespCode("18000");
            rspBo.setRespDesc("入参校验失败："+validateArgStr);
            return rspBo;
        }
        
        FscTestMockPo qryMockPo = new FscTestMockPo();
        // Spring's BeanUtils copies every readable request property that has a writable
        // counterpart of the same name on the PO, so the query conditions come from those shared
        // fields.
        BeanUtils.copyProperties(reqBo, qryMockPo);
        
        List<FscTestMockPo> mockInfo = fscTestMockMapper.getMockInfo(qryMockPo);
        if(mockInfo == null || mockInfo.isEmpty()) {
            rspBo.setRespCode("18000");
            rspBo.setRespDesc("根据条件未查询到相关数据");
            return rspBo;
        }
        // When several rows match, only the first one in the order the mapper returns is used.
        rspBo.setData(mockInfo.get(0).getData());
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        return rspBo;
    }
    
    
    /**
     * Both service and method must be non-null and non-empty; StringUtils.isEmpty treats null and
     * "" alike.
     */
    private String validateArg(FscTestMockReqBo reqBo) {
        
        if (reqBo == null) {
            return "入参对象不能为空";
        }
      
        if(StringUtils.isEmpty(reqBo.getService())) {
            return "入参对象属性service不能为空";
        }

        if(StringUtils.isEmpty(reqBo.getMethod())) {
            return "入参对象属性method不能为空";
        }
        
        return null;
    }

}

/*
 * Hands CombService calls to BusiService: test1 moves into a new BusiServiceBO, and the returned
 * test2 is set on the caller's CombBO, so the input object is changed and returned.
 */
package com.zenronix.fsc.service.comb.impl;

import com.zenronix.fsc.busi.api.BusiService;
import com.zenronix.fsc.busi.api.bo.BusiServiceBO;
import com.zenronix.fsc.comb.api.CombService;
import com.zenronix.fsc.comb.api.bo.CombBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CombServiceImpl implements CombService {

    @Autowired
    private BusiService busiService;

    @Override
    public CombBO test(CombBO combBO) {

        BusiServiceBO busiServiceBO = new BusiServiceBO();
        // 属性转换
        busiServiceBO.setTest1(combBO.getTest1());
        busiServiceBO = busiService.test(busiServiceBO);

        // 属性转换
        combBO.setTest2(busiServiceBO.getTest2());
        // AbilityServiceImpl reads test2 from this returned instance.
        return combBO;
    }
}

package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.common.busi.api.FscCheckWriteOffDateBusiService;
import org.springframework.stereotype.Service;

/**
 * 核销日期校验服务：接口未声明方法（调用方只注入、不调用），此处只提供其 bean。
 */
@Service
public class FscCheckWriteOffDateBusiServiceImpl implements FscCheckWriteOffDateBusiService {
}

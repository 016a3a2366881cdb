/*
 * Registers a Spring bean named orderCenterApiService that holds a logger and declares no
 * operations.
 */
package com.zenronix.fsc.settle.atom;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("orderCenterApiService")
public class OrderCenterApiService {
    private static final Logger logger = LoggerFactory.getLogger(OrderCenterApiService.class);
  
}

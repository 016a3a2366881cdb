/*
 * Empty Spring configuration class that declares no beans or settings.
 */
package com.zenronix.fsc.common.config;

import org.springframework.context.annotation.Configuration;

@Configuration
public class MqTodoDoneSyncServiceConfiguration {
}

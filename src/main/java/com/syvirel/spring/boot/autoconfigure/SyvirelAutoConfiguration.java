/*
 * Spring Boot auto-configuration that, after DataSourceAutoConfiguration, builds a QueryConfig
 * from the bound QueryProperties and the context's DataSource. It publishes that config both as a
 * bean and through the static com.syvirel.db.Configuration holder. If the context already has a
 * QueryConfig bean, this method does not run, so the static holder is not set here either.
 */
package com.syvirel.spring.boot.autoconfigure;

import com.syvirel.db.QueryConfig;
import com.syvirel.db.utils.StringUtil;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.AutoConfigureAfter;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 自动获取javax.sql.DataSource
 * 配置QueryBuilder
 */
@Configuration
@EnableConfigurationProperties(QueryProperties.class)
@ConditionalOnClass(DataSource.class)
@AutoConfigureAfter(DataSourceAutoConfiguration.class)
public class SyvirelAutoConfiguration implements InitializingBean {

    private static final Logger logger = LoggerFactory.getLogger(SyvirelAutoConfiguration.class);

    @Autowired
    private QueryProperties queryProperties;

    @Bean
    @ConditionalOnMissingBean
    public QueryConfig queryConfig(DataSource source) {
        QueryConfig queryConfig = new QueryConfig();
        // A null or empty prefix is stored as "", so the config never holds a null prefix.
        if(StringUtil.isNullOrEmpty(queryProperties.getPrefix())){
            queryConfig.setPrefix("");
        }else{
            queryConfig.setPrefix(queryProperties.getPrefix());
        }
        queryConfig.setDebug(queryProperties.isDebug());
        queryConfig.setDataSource(source);
        // The builder is set only when one is configured; otherwise QueryConfig keeps whatever
        // builder it already holds.
        if(queryProperties.getBuilder() != null ){
            queryConfig.setBuilder(queryProperties.getBuilder());
        }
        // Static registration makes this config visible to code that never receives the bean; the
        // two log lines read the values back through that holder.
        com.syvirel.db.Configuration.setQueryConfig(queryConfig);
        logger.info("database prefix {} ",com.syvirel.db.Configuration.getPrefix());
        logger.info("database is Debug {} ",com.syvirel.db.Configuration.isDebug());
        return queryConfig;
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        logger.info("afterPropertiesSet  afterPropertiesSet");
    }
}

/*
 * Starts a Spring context with auto-configuration and a mocked DataSource bean, then checks that
 * the syvirel.* properties yield a QueryConfig bean and also reach the static Configuration
 * holder.
 */
package com.syvirel.spring.boot.autoconfigure;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.Mockito.mock;

import com.syvirel.db.Configuration;
import com.syvirel.db.QueryConfig;
import javax.sql.DataSource;
import org.junit.jupiter.api.Test;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;

class SyvirelAutoConfigurationTest {
    @EnableAutoConfiguration
    static class App {}

    /**
     * The same mock instance goes into the context, so the test can check identity with isSameAs.
     */
    DataSource source = mock(DataSource.class);
    ApplicationContextRunner runner = new ApplicationContextRunner()
            .withUserConfiguration(App.class).withBean(DataSource.class, () -> source);

    @Test
    void buildsAndRegistersConfigFromSettings() {
        // The assertions run inside run while the context is still open.
        runner.withPropertyValues("syvirel.prefix=t_", "syvirel.debug=true", "syvirel.builder=pgsql").run(c -> {
            assertThat(c.getBean(QueryConfig.class).getBuilder()).isEqualTo("pgsql");
            // Configuration is static, so these checks read the config that was set last in the
            // JVM.
            assertThat(Configuration.getPrefix()).isEqualTo("t_");
            assertThat(Configuration.isDebug()).isTrue();
            assertThat(Configuration.getDataSource()).isSameAs(source);
        });
    }

    @Test
    void emptyPrefixAndNoBuilderKeepDefaults() {
        // The test expects "syvirel.prefix=" to bind as an empty string rather than null, and the
        // builder to stay "mysql" because syvirel.builder is not given.
        runner.withPropertyValues("syvirel.prefix=").run(c -> {
            QueryConfig config = c.getBean(QueryConfig.class);
            assertThat(config.getPrefix()).isEmpty();
            assertThat(config.getBuilder()).isEqualTo("mysql");
        });
    }
}

package app.config2;

import app.sdk.SdkConfig;

/**
 * AppConfig are app config settings.
 */
public final class AppConfig {
	public static final AppConfig INSTANCE = new AppConfig();
	/**
	 * Same values as the DEF defaults: disabled, with timeout 200.
	 */
	public static final NodeConfig defaultNodeConfig = new NodeConfig(false, 200L);
	/**
	 * Initial value of currentSdkConfig until something replaces it.
	 */
	public static final SdkConfig defaultSdkConfig = new SdkConfig(false, null, null, null, 15);
	// 远程服务的配置地址
	public static final String sdkConfigUrl =
			"https://lf-event-manager.oceanengine.com/obj/oceanus-project/android_sdk_conf.json";
	
	public static final class NodeConfig {        // 每个配置的默认值
		/**
		 * Defaults used by the no-argument constructor and by the mask constructor.
		 */
		private static final class DEF {
			static final boolean enable = false;
			static final long timeout = 200;
		}
		public final boolean enable;
		public final long timeout;

        /**
         * Instantiates a new NodeConfig.
         */
        public NodeConfig(boolean enable, long timeout) {
			this.enable = enable;
			this.timeout = timeout;
		}

        public NodeConfig() {
            this(DEF.enable, DEF.timeout);
        }

        /**
         * Bit 1 of {@code mask} selects the default {@code enable}, bit 2 the default {@code timeout}.
         */
        public NodeConfig(boolean enable, long timeout, int mask) {
            // Example: mask 3 ignores both arguments and gives (false, 200). Mask 1 keeps only
            // timeout, and mask 0 keeps both arguments.
            this((mask & 1) != 0 ? DEF.enable : enable, (mask & 2) != 0 ? DEF.timeout : timeout);
        }

		/**
		 * Returns the string representation of this instance.
		 */
		@Override
		public String toString() {
			return "INodeConfig" + "(enable=" + enable + ", timeout=" + timeout + ")";
		}

		/**
		 * Returns the hash code for this instance.
		 */
		@Override
		public int hashCode() {
			int result = enable? 1: 0;
			// Folds the 64-bit timeout into an int the same way Long.hashCode does.
			result = result*31 + (int)(timeout^(timeout >>> 32));
			return result;
		}

		/**
		 * Returns {@code true} if the argument is a NodeConfig instance and all fields have the
		 * same values.
		 */
		@Override
		public boolean equals(Object obj) {
			if (this == obj) return true;
			if (!(obj instanceof NodeConfig)) return false;
			final NodeConfig o = (NodeConfig)obj;
			return this.enable == o.enable &&
					this.timeout == o.timeout;
		}

	}
	
	/**
	 * Starts as defaultSdkConfig and can be reassigned. Unlike lastFetchTime, it is not volatile.
	 */
	public static SdkConfig currentSdkConfig = defaultSdkConfig;
	/**
	 * Starts at -1 before any fetch time is stored. Volatile, so a write from one thread is seen
	 * by others.
	 */
	public static volatile long lastFetchTime = -1;

}

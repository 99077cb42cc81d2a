package com.ralrarix.motorfans.modules.global;

/** Holds the app-wide settings: the server's remote config and this install's facts. */
public interface IConfigsHolder {
    Configs sConfigs = new Configs();

    class Configs {
        private Conf conf = new Conf();
        private String channel = "official";
        private boolean newInstall;

        public Conf getConf() {
            return conf;
        }

        public String getChannel() {
            return channel;
        }

        public boolean isNewInstall() {
            return newInstall;
        }

        public void setNewInstall(boolean newInstall) {
            this.newInstall = newInstall;
        }

        /** The ask-price form starts with the privacy agreement unchecked. */
        public boolean isCloseAskPriceDefaultProtocol() {
            return conf.closeAskPriceDefaultProtocol == 1;
        }
    }

    /** The remote config; the defaults apply until the server sends one. */
    class Conf {
        public String adFeedLimitClientPage;
        public String wxLaunchShouQB;
        public int closeAskPriceDefaultProtocol;
        public int essayShare = 1, videoShare = 1, momentShare = 1;
        public int saveTab;
        public int coldSplashAd = 1;
        public AdFlowConfig adFlowConfig = new AdFlowConfig();

        public boolean isEssayCanShare() {
            return essayShare == 1;
        }

        public boolean isVideoCanShare() {
            return videoShare == 1;
        }

        public boolean isMomentCanShare() {
            return momentShare == 1;
        }

        public boolean hasSaveTab() {
            return saveTab == 1;
        }

        public boolean hasColdSplashAd() {
            return coldSplashAd == 1;
        }

        public AdFlowConfig getAdFlowConfig() {
            return adFlowConfig == null ? new AdFlowConfig() : adFlowConfig;
        }
    }

    /** Feed ad requests: tries per load, loads per day, and the wait in ms between tries. */
    class AdFlowConfig {
        public int retry = 3, total = 50;
        public long retrySpace = 1000;

        public int retryCount() {
            return retry;
        }

        public int totalCount() {
            return total;
        }

        public long retrySpaceTime() {
            return retrySpace;
        }
    }
}

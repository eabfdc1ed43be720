// Stand-in for Fabric Loader, written for this project; not Fabric's code.
package net.fabricmc.loader.stub;

import org.spongepowered.asm.service.IMixinServiceBootstrap;

public class AgentMixinBootstrap implements IMixinServiceBootstrap {
    @Override
    public String getName() {
        return AgentMixinService.NAME;
    }

    @Override
    public String getServiceClassName() {
        return AgentMixinService.class.getName();
    }

    @Override
    public void bootstrap() {
    }
}

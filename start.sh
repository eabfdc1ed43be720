#!/bin/sh
# The start: runs the mod in the stand-in host, with the stubs' jar as the agent that applies its
# mixins. Build first with the README's command. Input can be piped, e.g. printf '1\n1\n' | ./start.sh
cd "$(dirname "$0")" || exit 1
exec java -javaagent:stubs/target/host-stubs-1.0.jar -cp "target/classes:$(cat target/classpath.txt)" net.fabricmc.loader.stub.Main

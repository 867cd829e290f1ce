// Stand-in for the RT middleware runtime: the one manager of the process. It owns a JacORB ORB and
// its RootPOA, builds components through registered factories, connects their ports by name and
// runs them periodically until the process ends.
package jp.go.aist.rtm.RTC;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import RTC.ReturnCode_t;

import jp.go.aist.rtm.RTC.port.CorbaPort;
import jp.go.aist.rtm.RTC.port.InPort;
import jp.go.aist.rtm.RTC.port.OutPort;
import jp.go.aist.rtm.RTC.util.Properties;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

public class Manager {
    private static Manager manager;

    private final Map<String, String> config = new HashMap<String, String>();
    private final ORB orb;
    private final POA poa;
    private ModuleInitProc initProc;
    private final Map<String, Factory> factories = new HashMap<String, Factory>();
    private final Map<String, Integer> counts = new HashMap<String, Integer>();
    private final List<RTObject_impl> components = new ArrayList<RTObject_impl>();
    private final List<RTObject_impl> active = new ArrayList<RTObject_impl>();

    private static class Factory {
        final Properties prop;
        final RtcNewFunc newFunc;
        final RtcDeleteFunc deleteFunc;

        Factory(Properties prop, RtcNewFunc newFunc, RtcDeleteFunc deleteFunc) {
            this.prop = prop;
            this.newFunc = newFunc;
            this.deleteFunc = deleteFunc;
        }
    }

    /** Reads the -o key:value options of args; other arguments are ignored. */
    private Manager(String[] args) {
        for (int i = 0; i + 1 < args.length; i++) {
            if (args[i].equals("-o")) {
                String option = args[++i];
                int colon = option.indexOf(':');
                if (colon > 0) {
                    config.put(option.substring(0, colon).trim(), option.substring(colon + 1).trim());
                }
            }
        }
        java.util.Properties props = new java.util.Properties();
        props.setProperty("org.omg.CORBA.ORBClass", "org.jacorb.orb.ORB");
        props.setProperty("org.omg.CORBA.ORBSingletonClass", "org.jacorb.orb.ORBSingleton");
        // Listen on loopback, so that every reference carries 127.0.0.1.
        props.setProperty("OAIAddr", "127.0.0.1");
        orb = ORB.init(new String[0], props);
        try {
            poa = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
            poa.the_POAManager().activate();
        } catch (org.omg.CORBA.UserException e) {
            throw new IllegalStateException("cannot activate the RootPOA", e);
        }
    }

    public static synchronized Manager init(String[] args) {
        if (manager == null) {
            manager = new Manager(args);
        }
        return manager;
    }

    public static synchronized Manager instance() {
        return manager;
    }

    public POA getPOA() {
        return poa;
    }

    public void setModuleInitProc(ModuleInitProc proc) {
        initProc = proc;
    }

    /**
     * Registers the factories of the classes in manager.modules.preload, runs the module init
     * procedure and creates the components in manager.components.precreate.
     */
    public void activateManager() {
        for (String name : list("manager.modules.preload")) {
            try {
                ((RegisterModuleFunc) Class.forName(name).getDeclaredConstructor().newInstance()).registerModule();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("cannot load module " + name, e);
            }
        }
        if (initProc != null) {
            initProc.myModuleInit(this);
        }
        for (String id : list("manager.components.precreate")) {
            if (createComponent(id) == null) {
                System.err.println("Component create failed: " + id);
            }
        }
    }

    public void registerFactory(Properties prop, RtcNewFunc newFunc, RtcDeleteFunc deleteFunc) {
        factories.put(prop.getProperty("implementation_id"), new Factory(prop, newFunc, deleteFunc));
    }

    /** Null when no factory has that implementation_id or onInitialize does not return RTC_OK. */
    public RTObject_impl createComponent(String implementationId) {
        Factory factory = factories.get(implementationId);
        if (factory == null) {
            return null;
        }
        RTObject_impl comp = factory.newFunc.createRtc(this);
        comp.properties = factory.prop;
        Integer count = counts.get(implementationId);
        counts.put(implementationId, count == null ? 1 : count + 1);
        comp.instanceName = implementationId + (count == null ? 0 : count);
        if (call(comp::onInitialize) != ReturnCode_t.RTC_OK) {
            factory.deleteFunc.deleteRtc(comp);
            return null;
        }
        components.add(comp);
        return comp;
    }

    /**
     * Connects the ports, activates the components in creation order and calls onExecute at
     * exec_cxt.periodic.rate Hz (default 1); blocks until the process ends, which deactivates them.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void runManager() {
        // This stub connects every pair of data ports that share a name, and every CORBA port pair
        // whose connect returns a positive count, with no configuration at all. The OpenRTM-aist
        // manager does not wire components together like this on its own.
        for (RTObject_impl a : components) {
            for (RTObject_impl b : components) {
                if (a == b) {
                    continue;
                }
                for (CorbaPort consumer : a.corbaPorts) {
                    for (CorbaPort provider : b.corbaPorts) {
                        if (consumer.connect(provider) > 0) {
                            System.out.println("connected " + a.instanceName + "." + consumer.getName()
                                    + " to " + b.instanceName + "." + provider.getName());
                        }
                    }
                }
                for (OutPort out : a.outPorts) {
                    for (InPort in : b.inPorts) {
                        if (out.getName().equals(in.getName())) {
                            out.connect(a.instanceName, in, b.instanceName);
                            System.out.println("connected " + a.instanceName + "." + out.getName()
                                    + " to " + b.instanceName + "." + in.getName());
                        }
                    }
                }
            }
        }
        // All active components run on this one scheduled thread at a single shared rate. In
        // OpenRTM-aist, each component is normally driven by its own execution context.
        final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            synchronized (Manager.this) {
                for (int i = active.size() - 1; i >= 0; i--) {
                    RTObject_impl comp = active.get(i);
                    call(() -> comp.onDeactivated(0));
                }
                active.clear();
            }
            executor.shutdown();
            orb.shutdown(true);
        }));
        synchronized (this) {
            for (RTObject_impl comp : components) {
                if (call(() -> comp.onActivated(0)) == ReturnCode_t.RTC_OK) {
                    active.add(comp);
                } else {
                    System.err.println("Component activation failed: " + comp.instanceName);
                }
            }
        }
        String rate = config.get("exec_cxt.periodic.rate");
        long period = Math.round(1e9 / (rate == null ? 1.0 : Double.parseDouble(rate)));
        executor.scheduleAtFixedRate(() -> {
            synchronized (Manager.this) {
                for (RTObject_impl comp : active) {
                    call(() -> comp.onExecute(0));
                }
            }
        }, 0, period, TimeUnit.NANOSECONDS);
        orb.run();
    }

    /** The comma separated entries of a manager option. */
    private List<String> list(String key) {
        List<String> entries = new ArrayList<String>();
        String value = config.get(key);
        if (value != null) {
            for (String entry : value.split(",")) {
                if (entry.trim().length() > 0) {
                    entries.add(entry.trim());
                }
            }
        }
        return entries;
    }

    /** A callback that throws counts as RTC_ERROR. */
    private static ReturnCode_t call(Supplier<ReturnCode_t> callback) {
        try {
            return callback.get();
        } catch (RuntimeException e) {
            e.printStackTrace();
            return ReturnCode_t.RTC_ERROR;
        }
    }
}

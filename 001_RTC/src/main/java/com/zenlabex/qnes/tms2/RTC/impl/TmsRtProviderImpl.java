/*
 * Defines the RT component that publishes the TMS services. Its constructor builds one event
 * output port and seven CORBA service ports. onInitialize registers each service servant as a
 * provider on its own port and then adds the ports to the component. The servants are created with
 * the component object; the TmsMapSVC_impl registered here is the entry servant whose getInstance
 * hands out per-user servants. After initialization a static field points at the component, and
 * one static AuthToken is shared by all instances.
 */
package com.zenlabex.qnes.tms2.RTC.impl;

import RTC.ReturnCode_t;

import com.zenlabex.qnes.tms2.RTC.data.AuthToken;
import com.zenlabex.qnes.tms2.RTC.data.NotifyEventType;

import jp.go.aist.rtm.RTC.DataFlowComponentBase;
import jp.go.aist.rtm.RTC.Manager;
import jp.go.aist.rtm.RTC.port.CorbaPort;
import jp.go.aist.rtm.RTC.port.OutPort;
import jp.go.aist.rtm.RTC.util.DataRef;

import org.omg.PortableServer.POAPackage.ObjectNotActive;
import org.omg.PortableServer.POAPackage.ServantAlreadyActive;
import org.omg.PortableServer.POAPackage.WrongPolicy;

public class TmsRtProviderImpl extends DataFlowComponentBase {
	/**
	 * Stays null until onInitialize runs; each later initialization overwrites it.
	 */
	public static TmsRtProviderImpl instance = null;

	/**
	 * Static, so every component instance returns the same token object from getAuthToken.
	 */
	private static AuthToken m_authToken = new AuthToken();

	/*
	 TMS service implementations
	 */
	protected TmsSystemSVC_impl m__tmssystem = new TmsSystemSVC_impl();
	protected AuthSVC_impl  m__auth = new AuthSVC_impl();
	protected LocationSVC_impl m__location = new LocationSVC_impl();
	protected TagSVC_impl m__tag  = new TagSVC_impl();
	protected TmsMapSVC_impl m__tmsmap = new TmsMapSVC_impl();
	protected LogSVC_impl m__log = new LogSVC_impl();
	protected EventSVC_impl m__event = new EventSVC_impl();

	public TmsRtProviderImpl(Manager manager) {
		super(manager);
		m_event_val = new NotifyEventType();
		m_event = new DataRef<NotifyEventType>(m_event_val);
		// The port named "event" is backed by m_event, which wraps m_event_val.
		m_eventOut = new OutPort<NotifyEventType>("event", m_event);

		// These port names are separate from the instance names passed to registerProvider in
		// onInitialize.
		m_sv_tmssystemPort = new CorbaPort("sv_tmssystem");
		m_sv_authPort = new CorbaPort("sv_auth");
		m_sv_locationPort = new CorbaPort("sv_location");
		m_sv_tagPort = new CorbaPort("sv_tag");
		m_sv_tmsmapPort = new CorbaPort("sv_tmsmap");
		m_sv_logPort = new CorbaPort("sv_log");
		m_sv_eventPort  = new CorbaPort("sv_event");
	}

	@Override
	protected ReturnCode_t onInitialize() {

		// Ports are only created in the constructor; they become part of the component once added
		// here.
		addOutPort("event", m_eventOut);

		try {
			/**
			 * @internal register provider
			 */
			m_sv_tmssystemPort.registerProvider("tmssystem", "com::nec::qnes::tms2::RTC::api::TmsSystem", m__tmssystem);
			m_sv_authPort.registerProvider("auth", "com::nec::qnes::tms2::RTC::api::Auth", m__auth);
			m_sv_locationPort.registerProvider("location", "com::nec::qnes::tms2::RTC::api::Location", m__location);
			m_sv_tagPort.registerProvider("tag", "com::nec::qnes::tms2::RTC::api::Tag", m__tag);
			m_sv_tmsmapPort.registerProvider("tmsmap", "com::nec::qnes::tms2::RTC::api::TmsMap", m__tmsmap);
			m_sv_logPort.registerProvider("log", "com::nec::qnes::tms2::RTC::api::Log", m__log);
			m_sv_eventPort.registerProvider("event", "com.zenlabex.qnes.tms2.RTC.api.Event", m__event);
		} catch (ServantAlreadyActive e) {
			e.printStackTrace();
		} catch (WrongPolicy e) {
			e.printStackTrace();
		} catch (ObjectNotActive e) {
			e.printStackTrace();
		}

		addPort(m_sv_tmssystemPort);
		addPort(m_sv_authPort);
		addPort(m_sv_locationPort);
		addPort(m_sv_tagPort);
		addPort(m_sv_tmsmapPort);
		addPort(m_sv_logPort);
		addPort(m_sv_eventPort);

		// Set only after the ports are added, so a non-null instance means initialization reached
		// this point.
		instance = this;

		return super.onInitialize();
	}

	public AuthToken getAuthToken() {
		return m_authToken;
	}

	/**
	 * Instance method that returns the static field, so it needs an existing component and may
	 * return a different component than the receiver.
	 */
	public TmsRtProviderImpl getInstance() {
		return instance;
	}

	/**
	 * Flow out event
	 */
	protected NotifyEventType m_event_val;
	protected DataRef<NotifyEventType> m_event;
	protected OutPort<NotifyEventType> m_eventOut;

	protected CorbaPort m_sv_tmssystemPort;
	
	protected CorbaPort m_sv_authPort;
	
	protected CorbaPort m_sv_locationPort;
	
	protected CorbaPort m_sv_tagPort;
	
	protected CorbaPort m_sv_tmsmapPort;
	
	protected CorbaPort m_sv_logPort;
	
	protected CorbaPort m_sv_eventPort;

}

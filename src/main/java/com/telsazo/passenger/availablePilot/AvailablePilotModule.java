/*
 * Declares how the available-pilot objects are supplied. The use case is built from the
 * repository, while the repository and both mappers are bound from their interfaces to concrete
 * classes. All four bindings are FragmentScoped, so one instance of each is reused within such a
 * scope.
 */
package com.telsazo.passenger.availablePilot;

import com.telsazo.availablePilot.AvailablePilotRepository;
import com.telsazo.availablePilot.GetAvailablePilot;
import com.telsazo.common.graph.FragmentScoped;
import com.telsazo.data.entity.ApiAvailablePilot;
import com.telsazo.data.mapper.ApiAvailablePilotToAvailablePilotCollection;
import com.telsazo.data.mapper.ApiAvailablePilotToAvailablePilotMapper;
import com.telsazo.data.mapper.CollectionMapper;
import com.telsazo.data.mapper.Mapper;
import com.telsazo.data.repository.DefaultAvailablePilotRepository;
import com.telsazo.entity.AvailablePilot;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class AvailablePilotModule {
  @FragmentScoped
  @Provides
  static GetAvailablePilot provideGetAvailablePilot(AvailablePilotRepository availablePilotRepository) {
    return new GetAvailablePilot(availablePilotRepository);
  }

  @FragmentScoped
  @Binds abstract AvailablePilotRepository bindAvailablePilotRepository(DefaultAvailablePilotRepository availablePilotRepository);

  @FragmentScoped
  @Binds abstract CollectionMapper<ApiAvailablePilot, AvailablePilot> bindApiAvailablePilotToAvailablePilotCollection(ApiAvailablePilotToAvailablePilotCollection collectionMapper);

  @FragmentScoped
  @Binds abstract Mapper<ApiAvailablePilot, AvailablePilot> bindApiAvailablePilotToAvailablePilotMapper(ApiAvailablePilotToAvailablePilotMapper mapper);
}
